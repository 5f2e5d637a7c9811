// Stand-in for customview 1.1.0's Openable: the served DrawerLayout 1.1.1 implements it, but the
// class path serves customview 1.0.0, which lacks it (only the 1.1.0 pom is cached, not its aar).
package androidx.customview.widget

interface Openable {
    fun isOpen(): Boolean

    fun open()

    fun close()
}
