// Stand-in for androidx.concurrent-futures' Completer (renamed futures.CompletionHandle), passed to
// DynamicHolder's unreached attach().
package futures

class CompletionHandle
