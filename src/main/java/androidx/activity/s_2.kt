package androidx.activity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.ViewModelInitializer
import kotlin.jvm.internal.Lambda

// Kinds 0 to 2 run onBack(); any other kind looks up the saved state handles view model of the owner
class s_2(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any>(0), () -> Any {

    /**
     * Kinds 0 to 2 return Unit after running onBack().
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                onBack()
                return Unit
            }
            1 -> {
                onBack()
                return Unit
            }
            2 -> {
                onBack()
                return Unit
            }
            else -> {
                val owner = target as ViewModelStoreOwner
                // The factory gets a single initializer, for the SavedStateHandlesVM class.
                val builder = InitializerViewModelFactoryBuilder(21)
                val initializers = builder.initializers
                initializers.add(ViewModelInitializer(SavedStateHandlesVM::class.java))
                val factory = InitializerViewModelFactory(*initializers.toTypedArray())
                val store: ViewModelStore = owner.viewModelStore
                // Owners that are HasDefaultViewModelProviderFactory supply their own extras; others use
                // CreationExtras.Empty.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // The view model is fetched from the owner's store under a fixed key.
                return ViewModelProvider(store, factory, extras)
                    .get(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
            }
        }
    }

    fun onBack() {
        when (kind) {
            // Kind 0 and every kind other than 1 call onBackPressed() on the dispatcher.
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            1 -> {
                val dispatcher = target as OnBackPressedDispatcher
                // The last enabled callback is looked up, but only the in-progress callback is cleared
                dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                dispatcher.inProgressCallback = null
            }
            else -> (target as OnBackPressedDispatcher).onBackPressed()
        }
    }
}
