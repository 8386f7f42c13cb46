// Stand-in for androidx.lifecycle's ViewModelProvider over a store, a factory and extras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory

class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: InitializerViewModelFactory,
    private val extras: CreationExtras,
) {
    // The store's model under key, made by the factory the first time
    fun get(modelClass: Class<*>, key: String): Any =
        store.models.getOrPut(key) { factory.create(modelClass, extras) }
}
