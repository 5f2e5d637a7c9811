// Stand-in for a DivKit model class (shrunk I6.E7; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class E7 {
    companion object {
        @JvmField val k: Any = Any()
    }
}
