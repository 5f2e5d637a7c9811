// Stand-in for profileinstaller's diagnostics callback in its shrunk shape (the served interface takes an
// extra Object argument), implemented by app.div.binding.DivBackgroundHelper; nothing calls it.
package profile

import java.io.Serializable

interface DiagnosticsCallback {
    fun onResultReceived(code: Int, data: Serializable?)
    fun onDiagnosticReceived()
}
