package app.installer

import androidx.fragment.app.Fragment as w_2
import androidx.lifecycle.ViewModelProvider.Factory as W_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: w_2,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
): () -> W_2 {
    override fun invoke(): W_2 {
        // The lazy owner is resolved first, and every kind then takes the same path.
        val it = lazyOwner.value
        return when(kind) {
            0 -> { ((it) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
            1 -> { ((it) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
            else -> { ((it) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
        }
    }
}
