// Stand-in for DivKit's view creator (unserved): the context the unreached ui.views.ViewFactory
// builds its views with.
package ui.views

import android.content.Context

open class ViewCreator(val context: Context)
