// Stand-in for a DivKit model class (shrunk I6.M6; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class M6 {
    companion object {
        @JvmField val V: Any = Any()
        @JvmField val T: Any = Any()
        @JvmField val i0: Any = Any()
        @JvmField val Q: Any = Any()
        @JvmField val S: Any = Any()
        @JvmField val k0: Any = Any()
        @JvmField val R: Any = Any()
        @JvmField val X: Any = Any()
        @JvmField val l0: Any = Any()
        @JvmField val W: Any = Any()
        @JvmField val a0: Any = Any()
        @JvmField val U: Any = Any()
    }
}
