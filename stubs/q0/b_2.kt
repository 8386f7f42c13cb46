// Stand-in for the creation extras of androidx.lifecycle's view-model factories.
package q0

open class b_2
