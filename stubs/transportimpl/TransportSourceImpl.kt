// Stand-in for Firebase Sessions / datatransport internals (unserved), called only from the unreached
// sendSessionEvent of app.div.binding.DivBackgroundHelper. Nothing is sent.
package transportimpl

import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportSource

class ScheduleCallbacks(val kind: Int)
class ScheduledTransport(val name: String) {
    fun schedule(event: TransportEvent, callbacks: ScheduleCallbacks) {}
}
class TransportSourceImpl : TransportSource() {
    fun getTransport(name: String, encoding: PayloadEncoding, transformer: Any?): ScheduledTransport = ScheduledTransport(name)
}
