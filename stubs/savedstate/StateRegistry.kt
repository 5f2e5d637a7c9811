// Stand-in for savedstate's SavedStateRegistry under a recovered name, handed on to the served one.
package savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class StateRegistry(private val registry: SavedStateRegistry) {
    fun consumeState(key: String): Bundle? = registry.consumeRestoredStateForKey(key)

    fun registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) =
        registry.registerSavedStateProvider(key, provider)
}
