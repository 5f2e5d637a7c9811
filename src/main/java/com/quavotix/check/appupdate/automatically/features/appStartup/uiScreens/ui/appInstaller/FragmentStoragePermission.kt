/*
 * Shows a storage-access request with one button. If the system says a rationale should be shown
 * for both write and read, the tap opens this app's details page in settings through the host
 * activity's installLauncher. Otherwise it requests BaseActivity.storagePermissions with code 932.
 * AcAPKInstaller handles both returns, and the cast to it means no other activity can host this
 * fragment.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.quavotix.check.appupdate.automatically.databinding.FragmentStoragePermissionBinding
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity

open class FragmentStoragePermission : Fragment(), View.OnClickListener {

    private var binding: FragmentStoragePermissionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoragePermissionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.button?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both checks must be true. If only one permission has a rationale, or neither does, the
        // tap asks through the system dialog again.
        if (
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .also {
                    // The package scheme opens the details page of this app only.
                    it.data = Uri.fromParts("package", context?.packageName, null)
                    (requireActivity() as AcAPKInstaller).installLauncher.launch(it)
                }

        } else {
            // The request is made on the activity, so the answer arrives in
            // AcAPKInstaller.onRequestPermissionsResult, whose 932 case must match this code.
            ActivityCompat.requestPermissions(requireActivity(),BaseActivity.storagePermissions,932)
        }
    }
}
