// Stand-in for an unidentified shrunk library config check (named app.update.Validation by the
// recovery), called by DynamicHolder's unreached create(); every config passes.
package app.update

object Validation {
    @JvmStatic
    fun check(config: Any) {}
}
