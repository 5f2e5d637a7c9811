// Stand-in for androidx.core's API-25 input content info (renamed inputcontent.PlatformContentInfo),
// handed on to the platform's InputContentInfo. Only DynamicHolder's unreached kind 2 uses it.
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class PlatformContentInfo(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    @JvmField
    val info = InputContentInfo(contentUri, description, linkUri)
}
