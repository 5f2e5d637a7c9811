// Stand-in for Firebase's UiExecutor (Firebase is not served): runs jobs on the
// main thread.
package components

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

enum class UiExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        Handler(Looper.getMainLooper()).post(command)
    }
}
