// Stand-in for a shrunk appcompat listener interface (androidx.appcompat.widget.Y_2) that carries
// onOptionsChanged in DynamicHolder.
package androidx.appcompat.widget

interface Y_2 {
    fun onOptionsChanged(options: Int)
}
