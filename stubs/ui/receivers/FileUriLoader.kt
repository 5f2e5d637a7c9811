// Stand-in for Glide's media-store uri loader (not public in the served Glide), built only by the
// unreached createFactory of ui.receivers.BroadcastReceiverBase. It loads nothing.
package ui.receivers

import android.content.Context
import app.loading.Loader

class FileUriLoader(
    val context: Context,
    val fileLoader: Loader,
    val uriLoader: Loader,
    val dataClass: Class<*>
) : Loader
