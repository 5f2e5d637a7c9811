// Stand-in for a DivKit model class (shrunk I6.E8; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class E8 {
    companion object {
        @JvmField val s: Any = Any()
    }
}
