/*
 * Base for suspend lambdas that adds the FunctionBase arity to an intercepted continuation and
 * prints itself in lambda form only while its completion is null.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaContinuation(
    override val arity: Int,
    completion: Continuation<Any?>?
) :
    InterceptedContinuation(completion), FunctionBase<Any?> {

    override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
