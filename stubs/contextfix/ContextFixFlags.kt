// Stand-in for Hilt's FragmentGetContextFix flag (shrunk contextfix.ContextFixFlags), read by the
// unreached app.apps.HiltFragmentBase. The hand-written components bind no
// @DisableFragmentGetContextFix value, and with none bound Hilt reports the fix as disabled.
package contextfix

import android.content.Context

object ContextFixFlags {
    @JvmStatic
    fun isFixDisabled(context: Context?): Boolean = true
}
