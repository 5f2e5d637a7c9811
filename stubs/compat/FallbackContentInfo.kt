// Stand-in for androidx.core's pre-API-25 input content info (renamed compat.FallbackContentInfo):
// holds the values. Only DynamicHolder's unreached kind 2 uses it.
package compat

import android.content.ClipDescription
import android.net.Uri

class FallbackContentInfo(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField val kind: Int,
)
