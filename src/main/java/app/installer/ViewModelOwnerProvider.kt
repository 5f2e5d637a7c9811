package app.installer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
): () -> Any {
    /**
     * Even kinds return the owner's view model store. Odd kinds, and any kind above 4, use its
     * default creation extras when the owner is a HasDefaultViewModelProviderFactory, else the empty
     * extras.
     */
    override fun invoke(): Any {
        return when(kind) {
            0 -> { lazyOwner.value.viewModelStore }
            1 -> { ((lazyOwner.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
            2 -> { lazyOwner.value.viewModelStore }
            3 -> { ((lazyOwner.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
            4 -> { lazyOwner.value.viewModelStore }
            else -> { ((lazyOwner.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        }
    }
}
