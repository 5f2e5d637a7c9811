// The Kotlin coroutine Continuation under the shrunk name ui.views.FetchCoroutine uses.
package app.continuation

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
