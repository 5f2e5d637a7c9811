// Stand-in for the shrunk WindowInsetsCompat Q.B0_2, handed on to the served WindowInsetsCompat:
// a, b and c are the bottom, left and right system-window insets.
package Q

import androidx.core.view.WindowInsetsCompat

class B0_2(@JvmField val insets: WindowInsetsCompat) {
    fun a(): Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    fun b(): Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
    fun c(): Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
}
