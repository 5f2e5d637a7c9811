// Stand-in for a DivKit model class (shrunk I6.o; DivKit ships inside the unserved Yandex SDK):
// only the shared values the template readers name.
package I6

class o {
    companion object {
        @JvmField val u: Any = Any()
        @JvmField val B: Any = Any()
        @JvmField val f: Any = Any()
    }
}
