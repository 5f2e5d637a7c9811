package holders

import android.content.Context

/** Holds the application context for the usage-detail view model. */
class ContextSource(@JvmField val context: Context)
