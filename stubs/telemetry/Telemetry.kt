// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package telemetry

import binder.BinderProxy
import com.google.android.gms.common.internal.f_2

class TelemetryLoggingClient : f_2()
class TelemetryServiceProxy(remote: android.os.IBinder, descriptor: String) : BinderProxy(remote, descriptor)
