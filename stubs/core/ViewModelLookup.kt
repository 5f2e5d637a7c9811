// Stand-in for lifecycle's ViewModelProvider implementation (renamed core.ViewModelLookup), handed
// on to the served ViewModelProvider.
package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLookup(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    @Suppress("UNCHECKED_CAST")
    fun getViewModel(key: String, modelClass: KClass<*>): ViewModel =
        ViewModelProvider(store, factory, extras).get(key, modelClass.java as Class<ViewModel>)
}
