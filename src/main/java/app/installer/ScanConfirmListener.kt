package app.installer

import android.content.DialogInterface
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.FragmentScanAPK
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanConfirmListener(
    private val fragment: FragmentScanAPK,
    private val modelApp: ApkFile
): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, id: Int) {
        // The scope is the fragment's, so the scan ends with it, and the dialog closes at once
        // without waiting for the scan.
        fragment.lifecycleScope.launch(Dispatchers.Main, block = ScanApkCoroutine(fragment, modelApp))
        dialog.dismiss()
    }
}
