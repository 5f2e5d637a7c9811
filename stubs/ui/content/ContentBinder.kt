// Stand-in for a DivKit binder (unserved): the context the unreached ui.views.ViewFactory builds
// its fallback layout with.
package ui.content

import android.content.Context

open class ContentBinder(val context: Context)
