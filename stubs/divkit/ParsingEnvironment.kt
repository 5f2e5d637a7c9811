// Stand-in for DivKit's ParsingEnvironment (DivKit is not served): a gives its
// error logger, which here is none.
package divkit

open class ParsingEnvironment {
    open fun a(): Any? = null
}
