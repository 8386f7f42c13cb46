// Stand-in for androidx.lifecycle's factory over initializers: it creates the class one of them names.
package q0

class c_2(private vararg val initializers: e_2) {
    fun create(modelClass: Class<*>, extras: b_2): Any =
        initializers.first { it.a == modelClass }.a.getDeclaredConstructor().newInstance()
}
