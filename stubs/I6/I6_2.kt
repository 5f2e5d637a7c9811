// Stand-in for a DivKit model class (shrunk I6.I6_2; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class I6_2 {
    companion object {
        @JvmField val e: Any = Any()
        @JvmField val d: Any = Any()
    }
}
