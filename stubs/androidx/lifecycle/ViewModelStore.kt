// Stand-in for androidx.lifecycle's ViewModelStore: the models by key.
package androidx.lifecycle

class ViewModelStore {
    @JvmField val models = HashMap<String, Any>()
}
