// Stand-in for an unidentified shrunk library factory interface (named app.update.ValueFactory by
// the recovery); DynamicHolder implements it in unreached code.
package app.update

interface ValueFactory {
    fun create(): Any
}
