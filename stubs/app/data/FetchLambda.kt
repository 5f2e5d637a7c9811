// Stand-in for DivKit storage's compiled fetch lambda (unserved Yandex mobile ads SDK), run by
// ui.views.FetchCoroutine: invoked with a scope and a continuation, it returns the repository's entry.
package app.data

import kotlin.coroutines.Continuation

class FetchLambda(
    private val repository: DataRepository,
    private val key: String,
    private val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = repository.fetch(key)
}
