package androidx.activity

import androidx.fragment.app.c0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import d.l0_2
import kotlin.jvm.internal.Lambda

// Kinds 0 to 2 run c(); any other kind looks up the saved state handles view model of the owner
class s_2(@JvmField val a: Int, @JvmField val b: Any?) : Lambda<Any>(0), () -> Any {

    /**
     * Kinds 0 to 2 return Unit after running c().
     */
    override fun invoke(): Any {
        when (a) {
            0 -> {
                c()
                return Unit
            }
            1 -> {
                c()
                return Unit
            }
            2 -> {
                c()
                return Unit
            }
            else -> {
                val owner = b as q0_2
                // The factory gets a single initializer, for the l0_2 class.
                val builder = l0_2(21)
                @Suppress("UNCHECKED_CAST")
                val initializers = builder.b as MutableList<q0.e_2>
                initializers.add(q0.e_2(androidx.lifecycle.l0_2::class.java))
                val factory = q0.c_2(*initializers.toTypedArray())
                val store: p0_2 = owner.c()
                // Owners that are h_2 supply their own extras; others use q0.a_2.b.
                val extras: q0.b_2 = if (owner is androidx.lifecycle.h_2) owner.a() else q0.a_2.b
                // The view model is fetched from the owner's store under a fixed key.
                return androidx.activity.result.d_2(store, factory, extras)
                    .f(androidx.lifecycle.l0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.l0_2
            }
        }
    }

    fun c() {
        when (a) {
            // Kind 0 and every kind other than 1 call b() on the z_2.
            0 -> (b as z_2).b()
            1 -> {
                val dispatcher = b as z_2
                // The last enabled callback is looked up, but only the in-progress callback is cleared
                dispatcher.b.lastOrNull { (it as c0_2).a }
                dispatcher.c = null
            }
            else -> (b as z_2).b()
        }
    }
}
