// The served lifecycle ViewModelProvider under a recovered name: getModel(key, class) is get.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ModelProvider(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    fun <T : ViewModel> getModel(key: String, modelClass: KClass<T>): T = provider[key, modelClass.java]
}
