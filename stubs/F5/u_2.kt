// Stand-in for DivKit's Div2View (shrunk F5.u_2; DivKit ships inside the unserved Yandex SDK):
// only its action handler.
package F5

open class u_2 {
    @JvmField var actionHandler: Any? = null
}
