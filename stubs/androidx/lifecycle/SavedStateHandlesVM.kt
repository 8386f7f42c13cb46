// Stand-in for androidx.lifecycle's SavedStateHandlesVM, the view model of an owner's saved state handles.
package androidx.lifecycle

class SavedStateHandlesVM
