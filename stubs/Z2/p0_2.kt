// Stand-in for a Crashlytics send-reports task (shrunk Z2.p0_2; Crashlytics is not served).
package Z2

class p0_2(private val owner: Any?, private val kind: Int, private val value: Any?)
