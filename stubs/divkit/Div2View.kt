// Stand-in for DivKit's Div2View (DivKit ships inside the unserved Yandex SDK):
// only its action handler.
package divkit

open class Div2View {
    @JvmField var actionHandler: Any? = null
}
