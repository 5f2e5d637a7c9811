// Stand-in for lifecycle's saved-state support under its shrunk name (androidx.lifecycle.N_2): g
// gives the owner's view model that holds its SavedStateHandles.
package androidx.lifecycle

object N_2 {
    class Handles : ViewModel() {
        @JvmField val handles = LinkedHashMap<String, SavedStateHandle>()
    }

    @JvmStatic
    fun g(owner: ViewModelStoreOwner): Handles = ViewModelProvider(owner)[Handles::class.java]
}
