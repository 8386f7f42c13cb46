// Stand-in for androidx.lifecycle's CreationExtras of view-model factories, and Empty, the empty extras.
package androidx.lifecycle.viewmodel

open class CreationExtras {
    object Empty : CreationExtras()
}
