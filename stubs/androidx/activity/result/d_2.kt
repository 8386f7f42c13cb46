// Stand-in for androidx.lifecycle's view-model provider over a store, a factory and extras.
package androidx.activity.result

import androidx.lifecycle.p0_2
import q0.b_2
import q0.c_2

class d_2(private val store: p0_2, private val factory: c_2, private val extras: b_2) {
    // The store's model under key, made by the factory the first time
    fun f(modelClass: Class<*>, key: String): Any =
        store.models.getOrPut(key) { factory.create(modelClass, extras) }
}
