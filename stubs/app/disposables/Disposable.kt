// Stand-in for DivKit's Disposable (unserved), returned by the unreached binder in
// ui.receivers.BroadcastReceiverBase.
package app.disposables

interface Disposable : java.io.Closeable {
    override fun close()

    companion object {
        /** Holds nothing; closing it does nothing. */
        val EMPTY: Disposable = object : Disposable {
            override fun close() {}
        }
    }
}
