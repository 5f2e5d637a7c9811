// Stand-in for androidx.core internals (served, but these shrunk shapes are private there), used only by
// the unreached parts of app.div.binding.DivBackgroundHelper.
package viewsupport

import android.net.Uri
import android.os.Bundle
import android.view.View
import platform.PlatformBridge

class ContentPayload(val bridge: PlatformBridge)
interface ContentPayloadBuilder {
    fun build(): ContentPayload
    fun setExtras(extras: Bundle?)
    fun setLinkUri(uri: Uri?)
    fun setFlags(flags: Int)
}
class InsetsControllerImpl30(view: View, kind: Int) : PlatformBridge(view, kind) {
    var hostView: View? = null
}
object ViewSupport {
    @JvmField
    val animatorMap: Any? = null
}
