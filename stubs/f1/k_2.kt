// Stand-in for WorkManager's SettableFuture (shrunk f1.k_2), handed on to CompletableFuture.
package f1

import java.util.concurrent.CompletableFuture

class k_2 : CompletableFuture<Any?>() {
    fun i(value: Any?): Boolean = complete(value)

    fun j(error: Throwable): Boolean = completeExceptionally(error)
}
