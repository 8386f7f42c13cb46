// Stand-in for a view-model store owner of androidx.lifecycle: c() gives its store.
package androidx.lifecycle

open class q0_2 {
    private val store = p0_2()

    fun c() = store
}
