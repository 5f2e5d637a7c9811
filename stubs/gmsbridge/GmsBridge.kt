// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package gmsbridge

class ClientHolder(val inner: Any?)
class WrappedClient(val client: ClientHolder)
interface InstanceSupplier {
    fun supply(): Any
}
