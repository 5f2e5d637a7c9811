// Stand-in for unidentified library internals merged into app.div.binding.DivBackgroundHelper by the
// shrinker (no app job reaches them). Members are the ones that file calls.
package components

open class ServiceState
open class ServiceOptions
open class ServiceHooks
class AssembledService(
    val first: Any?, val second: Any?, val third: Any?, val fourth: Any?,
    val options: ServiceOptions, val state: ServiceState, val hooks: ServiceHooks
)
