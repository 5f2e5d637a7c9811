// Stand-in for a Crashlytics send-reports task (Crashlytics is not served).
package reports

class SendReportsTask(private val owner: Any?, private val kind: Int, private val value: Any?)
