/*
 * Function adapter whose delegate is always AlwaysFalseSupplier; since equality and hash come from
 * that singleton, any two instances compare equal.
 */
package app.ads

import kotlin.jvm.internal.FunctionAdapter

class FalseFunctionWrapper : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is FalseFunctionWrapper || other !is FunctionAdapter)
            return false
        return AlwaysFalseSupplier == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return AlwaysFalseSupplier.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return AlwaysFalseSupplier
    }
}
