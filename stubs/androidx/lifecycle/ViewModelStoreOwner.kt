// Stand-in for androidx.lifecycle's ViewModelStoreOwner: viewModelStore is its store.
package androidx.lifecycle

open class ViewModelStoreOwner {
    val viewModelStore = ViewModelStore()
}
