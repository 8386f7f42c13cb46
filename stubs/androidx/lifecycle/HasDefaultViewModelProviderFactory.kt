// Stand-in for an owner of androidx.lifecycle that is a HasDefaultViewModelProviderFactory: it
// supplies its own creation extras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

class HasDefaultViewModelProviderFactory(@JvmField val defaultViewModelCreationExtras: CreationExtras) :
    ViewModelStoreOwner()
