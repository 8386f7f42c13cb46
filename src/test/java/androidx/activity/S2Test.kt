package androidx.activity

import androidx.fragment.app.c0_2
import androidx.lifecycle.h_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.q0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import q0.b_2

class S2Test {
    @Test
    fun backPressReachesTheLastEnabledCallback() {
        val dispatcher = z_2()
        val (first, last, disabled) = listOf(true, true, false).map { c0_2(it) }
        dispatcher.b.addAll(listOf(first, last, disabled))
        assertEquals(Unit, s_2(0, dispatcher).invoke())
        s_2(2, dispatcher).invoke()
        assertEquals(listOf(0, 2, 0), listOf(first, last, disabled).map { it.presses })
    }

    @Test
    fun kindOneClearsTheCallbackInProgress() {
        val dispatcher = z_2()
        val callback = c0_2(true)
        dispatcher.b.add(callback)
        dispatcher.c = callback
        s_2(1, dispatcher).invoke()
        assertNull(dispatcher.c)
        assertEquals(0, callback.presses)
    }

    @Test
    fun kindThreeKeepsOneSavedStateHandlesModelPerOwner() {
        for (owner in listOf(q0_2(), h_2(b_2()))) {
            val model = s_2(3, owner).invoke()
            assertTrue(model is l0_2)
            assertSame(model, s_2(3, owner).invoke())
        }
    }
}
