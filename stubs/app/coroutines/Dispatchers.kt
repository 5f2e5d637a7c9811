// Stand-in for kotlinx.coroutines' Dispatchers under the shrunk name ui.views.FetchCoroutine uses;
// the background dispatcher is the served IO one.
package app.coroutines

import kotlin.coroutines.CoroutineContext

object Dispatchers {
    @JvmField
    val background: CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}
