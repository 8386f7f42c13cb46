// Stand-in for androidx.activity's OnBackPressedDispatcher: onBackPressedCallbacks holds its
// callbacks in the order they were added, inProgressCallback the one whose back gesture is in progress.
package androidx.activity

class OnBackPressedDispatcher {
    @JvmField val onBackPressedCallbacks = ArrayList<OnBackPressedCallback>()
    @JvmField var inProgressCallback: OnBackPressedCallback? = null

    // A back press goes to the callback in progress, else to the last enabled one
    fun onBackPressed() {
        val callback = inProgressCallback ?: onBackPressedCallbacks.lastOrNull { it.isEnabled }
        inProgressCallback = null
        callback?.handleOnBackPressed()
    }
}
