package holders

import android.content.Context

/** Holds the application context for a view model; kind tells the two users apart (4 and 5). */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int)
