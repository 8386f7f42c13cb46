// Stand-in for androidx.lifecycle's builder of a view-model factory: b holds the initializers.
package d

import q0.e_2

class l0_2(capacity: Int) {
    @JvmField val b = ArrayList<e_2>(capacity)
}
