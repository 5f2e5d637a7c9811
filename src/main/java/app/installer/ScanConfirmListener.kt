package app.installer

import android.content.DialogInterface
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.FragmentScanAPK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanConfirmListener(
    private val fragment: FragmentScanAPK,
    private val modelApp: ApkFile
): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, id: Int) {
        // The scope is not tied to the fragment, and the dialog closes at once without waiting for
        // the scan.
        CoroutineScope(Dispatchers.Main).launch(block = ScanApkCoroutine(fragment, modelApp))
        dialog.dismiss()
    }
}
