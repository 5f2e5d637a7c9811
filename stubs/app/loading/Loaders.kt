// Stand-ins for Glide's model loader interfaces under the shrunk names the unreached
// ui.receivers.BroadcastReceiverBase uses (Loader = ModelLoader, LoaderFactory = ModelLoaderFactory,
// LoaderRegistry = MultiModelLoaderFactory).
package app.loading

interface Loader

interface LoaderFactory {
    fun createFactory(registry: LoaderRegistry): Loader
}

interface LoaderRegistry {
    fun build(model: Class<*>, data: Class<*>): Loader
}
