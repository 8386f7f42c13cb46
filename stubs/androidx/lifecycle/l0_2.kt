// Stand-in for the saved-state-handles view model of androidx.lifecycle.
package androidx.lifecycle

class l0_2
