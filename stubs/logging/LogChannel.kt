// Stand-in for a play-services-measurement log channel (renamed logging.LogChannel; not served):
// writes the message and its arguments to the Android log.
package logging

import android.util.Log

class LogChannel(private val priority: Int) {
    fun log(message: String?) {
        Log.println(priority, "Measurement", message ?: "")
    }

    fun logArg(arg: Any?, message: String?) = log("$message $arg")

    fun logTwoArgs(arg: Any?, message: String?, arg2: Any?) = log("$message $arg $arg2")

    fun logThreeArgs(message: String?, arg: Any?, arg2: Any?, arg3: Any?) = log("$message $arg $arg2 $arg3")
}
