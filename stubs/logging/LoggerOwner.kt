// Stand-in for play-services-measurement's logger owner (renamed logging.LoggerOwner; not served):
// getLogger() gives one channel per level.
package logging

import android.util.Log

interface LoggerOwner {
    fun getLogger(): Logger

    class Logger {
        @JvmField val severeLog = LogChannel(Log.ERROR)
        @JvmField val errorLog = LogChannel(Log.ERROR)
        @JvmField val errorLogPrimary = LogChannel(Log.ERROR)
        @JvmField val errorLogSecondary = LogChannel(Log.ERROR)
        @JvmField val warningLog = LogChannel(Log.WARN)
        @JvmField val warningLogPrimary = LogChannel(Log.WARN)
        @JvmField val warningLogSecondary = LogChannel(Log.WARN)
        @JvmField val infoLog = LogChannel(Log.INFO)
        @JvmField val debugLog = LogChannel(Log.DEBUG)
    }
}
