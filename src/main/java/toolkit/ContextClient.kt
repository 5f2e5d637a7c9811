package toolkit

import android.content.Context

/** Holds the application context for the APK-scan view model. */
class ContextClient(@JvmField val context: Context)
