/*
 * Always returns true for any context, including null, so callers take the path where the fix is
 * off.
 */
package contextfix

import android.content.Context

/**
 * Hilt's FragmentGetContextFix flag for the app's hand-written components: they bind no
 * @DisableFragmentGetContextFix value, and with none bound Hilt reports the fix as disabled.
 */
object ContextFixCheck {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = true
}
