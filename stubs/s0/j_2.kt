// Stand-in for Navigation's NavBackStackEntry (shrunk s0.j_2), whose constructor the served library
// keeps private: it only holds what it is made from.
package s0

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

class j_2(
    @JvmField val context: Context?,
    @JvmField val destination: NavDestination,
    @JvmField val arguments: Bundle?,
    @JvmField val hostLifecycleState: Lifecycle.State,
    @JvmField val viewModelStoreProvider: NavViewModelStoreProvider?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?
)
