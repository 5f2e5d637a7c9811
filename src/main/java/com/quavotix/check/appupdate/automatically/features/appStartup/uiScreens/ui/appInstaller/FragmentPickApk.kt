/*
 * Lets the user pick an APK with the system content picker and hand it to the installer, but only
 * once the app may request package installs. The main button has two roles. When installs are
 * allowed it opens the picker for the APK MIME type. Otherwise it opens this package's
 * unknown-sources settings page, and the result that comes back refreshes the labels through
 * updateInstallText. packageManager is set in onViewCreated and every launcher callback reads it.
 * The binding exists only between onCreateView and onDestroyView, so label updates are skipped
 * while there is no view. A second button goes to the storage scan instead.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.installer.ApkInstallCallback
import app.installer.showInstallResult
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.FragmentPickApkBinding

open class FragmentPickApk : Fragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated; the launcher callbacks read it, so they rely on the view having
     * been created first.
     */
    lateinit var packageManager: PackageManager
    private var binding: FragmentPickApkBinding? = null
    /**
     * A null Uri, from backing out of the picker, is ignored. The install permission is checked
     * again because it can be revoked while the picker is open, and in that case the labels switch
     * to the denied state.
     */
    private val pickApkLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.let {
            val canInstall = packageManager.canRequestPackageInstalls()
            if (canInstall) {
                ApkInstallCallback(this, 0).onActivityResult(it)
            } else {
                updateInstallText(false)
            }
        }
    }

    /**
     * Returning from the unknown-sources settings screen shows what the user chose there.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateInstallText(packageManager.canRequestPackageInstalls())
        }

    /** Hands the picked APK to the system installer (ApkInstallCallback kind 0); toasts the result. */
    val launcherInstaller =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            showInstallResult(requireContext(), it.resultCode)
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateInstallText(packageManager.canRequestPackageInstalls())
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPickApkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets updateInstallText, through binding?.let, skip results that
        // arrive after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        packageManager = requireActivity().packageManager
        binding?.let {
            it.button.setOnClickListener(this)
            // The other way in: scan storage for APK files (FragmentScanAPK).
            it.buttonScan.setOnClickListener {
                findNavController().navigate(FragmentPickApkDirections.pickApkToInstallApk())
            }
        }
        // Below Android O there is no per-app unknown-sources permission, so installs count as
        // allowed. The short-circuit also keeps canRequestPackageInstalls, which exists only from
        // API 26, from being called there.
        updateInstallText(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls())
    }

    /**
     * true shows the allowed text with the pick label; false shows the denied text with the allow
     * label. For example, returning from settings still denied gives "allow", and the next tap
     * opens settings again.
     */
    fun updateInstallText(canInstall: Boolean) {
        binding?.let {
            with(it) {
                if (canInstall) {
                    textView.text = getString(R.string.install_permission_allowed)
                    button.text = getString(R.string.pick_apk)
                } else {
                    textView.text = getString(R.string.install_permission_denied)
                    button.text = getString(R.string.allow)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // canRequestPackageInstalls and ACTION_MANAGE_UNKNOWN_APP_SOURCES both need API 26, so the
        // whole tap is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                pickApkLauncher.launch("application/vnd.android.package-archive")
            } else {
                // The package URI opens the unknown-sources toggle for this app alone instead of
                // the list of all apps.
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                )
            }
        }
    }
}
