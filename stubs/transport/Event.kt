// Stand-in for Google DataTransport's event, priority and send callback (unserved), used only by the
// unreached app.crashreport.ReportSender and ReportUploadCallback.
package transport

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

class Event(val payload: Any?, val priority: Priority, val productData: Any?)

fun interface OnCompleteListener {
    fun onComplete(exception: Exception?)
}
