// Stand-in for Firebase's UiExecutor (shrunk W3.k_2; Firebase is not served): runs jobs on the
// main thread.
package W3

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

enum class k_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        Handler(Looper.getMainLooper()).post(command)
    }
}
