// Stand-in for the shrunk androidx.core window helper O2.e_2, handed on to the served WindowCompat.
package O2

import android.view.Window
import androidx.core.view.WindowCompat

object e_2 {
    @JvmStatic
    fun J(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
