// Stand-in for a DivKit model class (shrunk I6.v7_2; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class v7_2 {
    companion object {
        @JvmField val G: Any = Any()
    }
}
