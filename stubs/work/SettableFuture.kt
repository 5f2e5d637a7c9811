// Stand-in for WorkManager's SettableFuture, handed on to CompletableFuture.
package work

import java.util.concurrent.CompletableFuture

class SettableFuture : CompletableFuture<Any?>() {
    fun i(value: Any?): Boolean = complete(value)

    fun j(error: Throwable): Boolean = completeExceptionally(error)
}
