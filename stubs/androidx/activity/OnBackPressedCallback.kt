// Stand-in for androidx.activity's OnBackPressedCallback: isEnabled tells whether it takes back
// presses, and presses counts those it has handled.
package androidx.activity

class OnBackPressedCallback(@JvmField var isEnabled: Boolean) {
    var presses = 0

    fun handleOnBackPressed() {
        presses++
    }
}
