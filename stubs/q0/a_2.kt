// Stand-in for androidx.lifecycle's empty creation extras: b.
package q0

object a_2 {
    @JvmField val b = b_2()
}
