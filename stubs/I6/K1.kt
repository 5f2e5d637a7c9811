// Stand-in for a DivKit model class (shrunk I6.K1; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class K1 {
    companion object {
        @JvmField val A: Any = Any()
    }
}
