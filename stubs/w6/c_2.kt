// Stand-in for DivKit's ParsingEnvironment (shrunk w6.c_2; DivKit is not served): a gives its
// error logger, which here is none.
package w6

open class c_2 {
    open fun a(): Any? = null
}
