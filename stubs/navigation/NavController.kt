// Stand-in for navigation-runtime's NavController internals (private or internal there) that
// LazyFactory kinds 16 and 17 set up; the navigators, inflater and graph are the served ones.
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

class NavController(@JvmField val context: Context) {
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    @JvmField var viewModel: NavControllerViewModel? = null
    @JvmField val backQueue = ArrayDeque<Any>()
    @JvmField val navigatorProvider = NavigatorProvider()
    @JvmField var navigatorStateToRestore: Bundle? = null
    @JvmField var backStackToRestore: Array<Parcelable>? = null
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<NavBackStackEntryState>>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField var deepLinkHandled = false
    @JvmField val lazyNavInflater: Lazy<NavInflater> = lazy { NavInflater(context, navigatorProvider) }
    @JvmField var graph: NavGraph? = null
    @JvmField var startArguments: Bundle? = null

    /**
     * Only stores the graph and its arguments here, unlike navigation-runtime, whose setGraph also
     * restores saved state and navigates to the graph's start destination.
     */
    fun setGraph(graph: NavGraph, startArguments: Bundle?) {
        this.graph = graph
        this.startArguments = startArguments
    }
}
