// Stand-in for the back dispatcher of androidx.activity: b holds its callbacks in the order they
// were added, c the callback whose back gesture is in progress.
package androidx.activity

import androidx.fragment.app.c0_2

class z_2 {
    @JvmField val b = ArrayList<c0_2>()
    @JvmField var c: c0_2? = null

    // A back press goes to the callback in progress, else to the last enabled one
    fun b() {
        val callback = c ?: b.lastOrNull { it.a }
        c = null
        callback?.handleBack()
    }
}
