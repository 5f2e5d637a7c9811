package app.dallerix

import android.util.Log
import androidx.lifecycle.A_2
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates
import t7.B_2
import t7.J_2

class ScannedDalleRix(private val viewModel: DalleRixHost) {

    suspend fun load(scope: t7.A_2) {
        val list = AcScanUpdates.updateList
        // An empty list returns before total is written, so total and progress keep their earlier
        // values.
        if(list.isEmpty()) return

        try {
            // The last index, like the final i written to progress; three entries give 2.
            viewModel.total.g(list.size - 1)

            for (i in list.indices) {
                val checker = B_2.c(scope, J_2.b) {
                    checkApk(list, i)
                }
                try {
                    viewModel.result.g(checker.v())
                    viewModel.progress.g(i)
                } catch (e: Throwable) {
                    // k marks a value that was never set
                    val current = viewModel.progress.e
                    // A failed entry moves progress one past its current value instead of to i; an
                    // unset progress stays null.
                    viewModel.progress.g((if (current === A_2.k) null else current as Int?)?.plus(1))
                    Log.e("ViewModel", "loadAPKs:Throwable $e")
                }
            }
        }catch (e: Exception){
            Log.e("ViewModel", "loadAPKs:Exception  $e")
        }
    }
}
