// Stand-in for a DivKit model class (shrunk I6.F6_2; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class F6_2 {
    companion object {
        @JvmField val O: Any = Any()
    }
}
