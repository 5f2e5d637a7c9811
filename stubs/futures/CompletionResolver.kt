// Stand-in for androidx.concurrent-futures' Resolver (renamed futures.CompletionResolver),
// implemented by DynamicHolder's unreached attach().
package futures

interface CompletionResolver {
    fun attach(handle: CompletionHandle): Any?
}
