// Stand-in for a DivKit model class (shrunk I6.r2_2; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class r2_2 {
    companion object {
        @JvmField val u: Any = Any()
    }
}
