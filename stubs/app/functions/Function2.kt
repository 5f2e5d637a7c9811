// The Kotlin two-argument function type under the shrunk name the decompiled coroutine bodies use.
package app.functions

typealias Function2 = (Any?, Any?) -> Any?
