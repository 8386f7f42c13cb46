// Stand-in for androidx.lifecycle's InitializerViewModelFactoryBuilder: initializers holds the
// initializers of the factory to build.
package androidx.lifecycle.viewmodel

class InitializerViewModelFactoryBuilder(capacity: Int) {
    @JvmField val initializers = ArrayList<ViewModelInitializer>(capacity)
}
