/*
 * Carries a context and a kind tag. The three-argument constructor drops its Boolean and delegates
 * to the primary one. appContext returns the stored context unchanged.
 */
package holders

import android.content.Context

/**
 * Holds the application context. Kind 6 is the application component's context module (the
 * Boolean is unused), kind 7 the context handed to the view models.
 */
class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int) {

    constructor(context: Context, kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(context, kind)

    val appContext: Context
        get() = context
}
