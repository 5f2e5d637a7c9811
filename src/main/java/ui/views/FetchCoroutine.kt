/*
 * Suspendable task that fetches the value for key from the repository on the IO dispatcher and
 * returns it. invoke builds a fresh instance through create and starts it, and invokeSuspend uses
 * label to tell the first run apart from the resumption after withContext.
 */
package ui.views

import kotlin.coroutines.Continuation
import app.coroutine.LambdaContinuation
import app.coroutines.Builders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.data.DataRepository
import app.data.FetchLambda

class FetchCoroutine(
    private val repository: DataRepository,
    private val key: String,
    completion: Continuation<Any?>
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?>
{
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<*>
    {

        return FetchCoroutine(
            repository,
            key,
            completion as Continuation<Any?>
        );

    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any?
    {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any>) as FetchCoroutine).invokeSuspend(Unit)
    }

    /**
     * Holds 0 before the fetch starts and 1 once it has been launched.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any?
    {
        // Resumed after the fetch: its value is the result.
        if (label != 0) return result
        label = 1
        // The fetch runs on Dispatchers.IO, not on the caller's dispatcher.
        return Builders.withContext(this, Dispatchers.IO, FetchLambda(repository, key, null))
    }

}
