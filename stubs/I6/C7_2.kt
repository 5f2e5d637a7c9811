// Stand-in for a DivKit model class (shrunk I6.C7_2; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class C7_2 {
    companion object {
        @JvmField val l: Any = Any()
    }
}
