package app.installer

import androidx.lifecycle.a0_2
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(
    private val lazyOwner: Lazy<a0_2>,
    private val kind: Int
): () -> Any {
    /**
     * Even kinds return f(). Odd kinds, and any kind above 4, use d() when the owner is
     * androidx.lifecycle.i, else p0.a_2.b.
     */
    override fun invoke(): Any {
        return when(kind) {
            0 -> { lazyOwner.value.viewModelStore }
            1 -> { ((lazyOwner.value) as? androidx.lifecycle.i)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
            2 -> { lazyOwner.value.viewModelStore }
            3 -> { ((lazyOwner.value) as? androidx.lifecycle.i)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
            4 -> { lazyOwner.value.viewModelStore }
            else -> { ((lazyOwner.value) as? androidx.lifecycle.i)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        }
    }
}
