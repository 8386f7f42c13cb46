// Stand-in for androidx.lifecycle's initializer of one view-model class: a.
package q0

class e_2(@JvmField val a: Class<*>)
