/*
 * Lets the user uninstall the selected apps one after another through the system uninstaller, with
 * a small native ad above the list. The controller's pendingApp drives the loop. When the view
 * sees a non-null app, uninstall records it, clears pendingApp and launches ACTION_DELETE asking
 * for a result. onUninstallResult then drops the head of selectedItems and toasts the outcome. It
 * either makes the next selected app pending, which starts the cycle again, or calls
 * launchRefreshApps once nothing is left.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUnInstaller

import adconfig.AdPlacement
import app.ads.di.NativeAdSize
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.quavotix.check.appupdate.automatically.R
import app.databinding.FragmentUnInstallerBinding
import app.model.AppInfo
import app.apps.AppSelectionController
import app.apps.launchRefreshApps
import nativeads.NativeAdFragment

class FragmentUnInstaller : NativeAdFragment() {
    private var binding: FragmentUnInstallerBinding? = null

    // Kept in this fragment's store, built by the activity's Hilt factory (AppModule's keys).
    private val viewModel: AppSelectionController by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /** The app the system uninstaller is showing. */
    var appInfo: AppInfo? = null

    /**
     * Registered as a property so the launcher exists before the fragment reaches STARTED, as
     * registerForActivityResult requires; every result is routed to onUninstallResult.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onUninstallResult(result.resultCode) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnInstallerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            viewModel = this@FragmentUnInstaller.viewModel

            lifecycleOwner = viewLifecycleOwner
        }

        // The non-null assertion holds here because onCreateView has just set the binding.
        with(binding!!) {
            val container = nativeContainer
            loadNativeAd(
                container,
                NativeAdSize.SMALL_BANNER,
                listOf(R.string.native_id, R.string.native_id_2),
                AdPlacement.IS_NATIVE_UNINSTALLER
            )
            // Tied to the view's lifecycle, so a re-created view subscribes again; null values,
            // which uninstall writes, are skipped so clearing never relaunches the uninstaller.
            this@FragmentUnInstaller.viewModel.pendingApp.observe(viewLifecycleOwner) { app -> if (app != null) uninstall(app) }

            toolbar?.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Hands the app to the system uninstaller; the result comes back to updateLauncher. The pending
     * app is cleared so that a re-created view does not ask again.
     */
    private fun uninstall(app: AppInfo) {
        appInfo = app
        viewModel.pendingApp.value = null
        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:${app.packageName}"))
            .putExtra(Intent.EXTRA_RETURN_RESULT, true)
        updateLauncher.launch(intent)
    }

    /**
     * Toasts how the uninstall of the first selected app ended, then passes on to the next selected
     * app or, after the last one, reloads the list.
     */
    private fun onUninstallResult(resultCode: Int) {
        // The finished app is taken from the head of selectedItems rather than from appInfo, so
        // the pending app must always be that head; an empty selection returns here with no toast.
        val app = viewModel.selectedItems.removeFirstOrNull() as AppInfo? ?: return
        appInfo = null
        val message = when {
            // A package that can no longer be found counts as uninstalled whatever the code says:
            // RESULT_CANCELED with the package gone still toasts success.
            resultCode == Activity.RESULT_OK || !isInstalled(app.packageName) -> R.string.text_apk_uninstalled_successfully
            resultCode == Activity.RESULT_CANCELED -> R.string.text_apk_uninstalling_canceled
            else -> R.string.text_apk_uninstalling_failed
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        // With selection [A, B], finishing A leaves [B] and B becomes pending; finishing B leaves
        // [] and the list is reloaded instead.
        val next = viewModel.selectedItems.firstOrNull() as AppInfo?
        if (next != null) {
            viewModel.pendingApp.value = next
        } else {
            launchRefreshApps(viewModel)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; flags 0
     * requests no extra details.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        requireContext().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
