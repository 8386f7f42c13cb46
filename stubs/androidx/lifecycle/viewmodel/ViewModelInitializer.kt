// Stand-in for androidx.lifecycle's ViewModelInitializer of one view-model class: clazz.
package androidx.lifecycle.viewmodel

class ViewModelInitializer(@JvmField val clazz: Class<*>)
