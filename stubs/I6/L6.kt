// Stand-in for a DivKit model class (shrunk I6.L6; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class L6 {
    companion object {
        @JvmField val s: Any = Any()
        @JvmField val D: Any = Any()
    }
}
