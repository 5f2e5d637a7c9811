// Stand-in for emoji2's precondition helper (renamed preconditions.Checks), handed on to the served
// androidx.core Preconditions.
package preconditions

import androidx.core.util.Preconditions

object Checks {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?, message: String): T = Preconditions.checkNotNull(value, message)
}
