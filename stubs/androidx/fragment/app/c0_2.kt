// Stand-in for a back callback of androidx.fragment: a tells whether it is enabled, and presses
// counts the back presses it has handled.
package androidx.fragment.app

class c0_2(@JvmField var a: Boolean) {
    var presses = 0

    fun handleBack() {
        presses++
    }
}
