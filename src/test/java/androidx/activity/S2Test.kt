package androidx.activity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Tests s_2 against small back-press and view-model objects. Each test builds some state, invokes
 * the value returned for one kind, and checks the objects' fields afterwards.
 */
class S2Test {
    @Test
    fun backPressReachesTheLastEnabledCallback() {
        val dispatcher = OnBackPressedDispatcher()
        val (first, last, disabled) = listOf(true, true, false).map { OnBackPressedCallback(it) }
        dispatcher.onBackPressedCallbacks.addAll(listOf(first, last, disabled))
        assertEquals(Unit, s_2(0, dispatcher).invoke())
        s_2(2, dispatcher).invoke()
        // first is enabled but comes earlier, and disabled comes later but is off. So the expected
        // counts give last two presses, one for each invocation.
        assertEquals(listOf(0, 2, 0), listOf(first, last, disabled).map { it.presses })
    }

    @Test
    fun kindOneClearsTheCallbackInProgress() {
        val dispatcher = OnBackPressedDispatcher()
        val callback = OnBackPressedCallback(true)
        dispatcher.onBackPressedCallbacks.add(callback)
        dispatcher.inProgressCallback = callback
        s_2(1, dispatcher).invoke()
        assertNull(dispatcher.inProgressCallback)
        // The expected state is a cleared in-progress callback whose press count did not change.
        assertEquals(0, callback.presses)
    }

    @Test
    fun kindThreeKeepsOneSavedStateHandlesModelPerOwner() {
        for (owner in listOf(ViewModelStoreOwner(), HasDefaultViewModelProviderFactory(CreationExtras()))) {
            val model = s_2(3, owner).invoke()
            assertTrue(model is SavedStateHandlesVM)
            // The check covers both a plain owner and one that supplies its own creation extras.
            // For each, a second call must return the very same SavedStateHandlesVM.
            assertSame(model, s_2(3, owner).invoke())
        }
    }
}
