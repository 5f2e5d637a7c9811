// kotlinx.coroutines' CoroutineScope under the shrunk name ui.views.FetchCoroutine uses.
package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
