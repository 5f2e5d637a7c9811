// Stand-in for core's Preconditions under its shrunk name (a.a_2), handed on to the served class.
package a

import androidx.core.util.Preconditions

object a_2 {
    @JvmStatic
    fun <T : Any> i(value: T?, message: String): T = Preconditions.checkNotNull(value, message)
}
