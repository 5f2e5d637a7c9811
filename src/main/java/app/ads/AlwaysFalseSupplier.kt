/*
 * A stateless function object whose every call returns false.
 */
package app.ads

object AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
