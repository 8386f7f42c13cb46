// Stand-in for the view-model store of androidx.lifecycle: the models by key.
package androidx.lifecycle

class p0_2 {
    @JvmField val models = HashMap<String, Any>()
}
