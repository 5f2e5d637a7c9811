// Stand-in for an unidentified library context wrapper (LazyFactory kind 18): superResources
// gives the resources of the context it wraps.
package resources

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

open class ResourceContext(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun superResources(context: ResourceContext): Resources = context.baseContext.resources
    }
}
