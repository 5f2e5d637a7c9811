// Stand-in for Navigation's NavBackStackEntry (shrunk s0.j_2), whose constructor the served library
// keeps private: it only holds what it is made from.
package s0

import android.content.Context
import android.os.Bundle

class j_2(
    @JvmField val context: Context?,
    @JvmField val destination: v_2,
    @JvmField val arguments: Bundle?,
    @JvmField val hostLifecycleState: androidx.lifecycle.n_2,
    @JvmField val viewModelStoreProvider: o?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?
)
