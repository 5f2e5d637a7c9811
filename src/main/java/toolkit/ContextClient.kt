package toolkit

import android.content.Context

/** Holds the application context for the APK-scan and usage-detail view models. */
class ContextClient(@JvmField val context: Context)
