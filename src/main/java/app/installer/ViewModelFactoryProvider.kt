/*
 * Supplies the view model factory for a lazily resolved owner. If the owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the fragment's
 * default factory is used. Every kind evaluates the same expression, so kind does not change the
 * result. The owner is resolved on the first call.
 */
package app.installer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val it = lazyOwner.value
        return when(kind) {
            0 -> { ((it) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
            1 -> { ((it) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
            else -> { ((it) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
        }
    }
}
