// Stand-in for androidx.lifecycle's InitializerViewModelFactory: it creates the class one of its
// initializers names.
package androidx.lifecycle.viewmodel

class InitializerViewModelFactory(private vararg val initializers: ViewModelInitializer) {
    fun create(modelClass: Class<*>, extras: CreationExtras): Any =
        initializers.first { it.clazz == modelClass }.clazz.getDeclaredConstructor().newInstance()
}
