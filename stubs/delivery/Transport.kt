// Stand-in for Google DataTransport's Transport (unserved), used only by the unreached
// app.crashreport.ReportSender.
package delivery

import transport.Event
import transport.OnCompleteListener

interface Transport {
    fun schedule(event: Event, listener: OnCompleteListener)
}
