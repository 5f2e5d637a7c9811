// Stand-in for the shrunk WindowInsetsCompat Q.B0_2, handed on to the served WindowInsetsCompat:
// a, b and c are the bottom, left and right system-window insets; the property a reads insets
// of given types.
package Q

import androidx.core.view.WindowInsetsCompat

class B0_2(@JvmField val insets: WindowInsetsCompat) {
    fun a(): Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    fun b(): Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
    fun c(): Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right

    val a: Typed get() = Typed(insets)

    // f(types) gives left, top, right and bottom as a, b, c and d.
    class Typed(private val insets: WindowInsetsCompat) {
        fun f(types: Int): Sides = insets.getInsets(types).let { Sides(it.left, it.top, it.right, it.bottom) }
    }

    class Sides(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
}
