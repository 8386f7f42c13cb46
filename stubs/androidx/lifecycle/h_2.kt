// Stand-in for an owner of androidx.lifecycle that supplies its own creation extras: a().
package androidx.lifecycle

import q0.b_2

class h_2(private val extras: b_2) : q0_2() {
    fun a() = extras
}
