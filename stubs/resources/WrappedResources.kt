// Stand-in for an unidentified library Resources wrapper (LazyFactory kind 18): it keeps the
// resources it wraps.
package resources

import android.content.res.Resources

class WrappedResources(@JvmField val base: Resources)
