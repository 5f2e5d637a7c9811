// Stand-in for navigation's NavControllerViewModel (its FACTORY is internal in navigation-runtime):
// the view model that keeps the back stacks' stores; FACTORY makes it.
package navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel() {
    @JvmField val stores = LinkedHashMap<String, ViewModelStore>()

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavControllerViewModel() as T
        }
    }
}
