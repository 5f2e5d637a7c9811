// Stand-in for Firebase Sessions / datatransport internals (unserved), called only from the unreached
// sendSessionEvent of app.div.binding.DivBackgroundHelper. Nothing is sent.
package transport

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
class PayloadEncoding(val name: String)
class TransportEvent(val payload: Any?, val priority: EventPriority, val productData: Any?)
open class TransportSource
