// Stand-in for a kotlin stdlib helper (shrunk e1.f_2): m() gives the Java class of a class handle.
package e1

object f_2 {
    @JvmStatic
    fun m(key: p7.c_2): Class<*> = key.javaClass
}
