/*
 * Lists APK files found in storage and lets the user install one after confirming. When its view
 * is created it first checks storage access. If access is missing it hands over to the permission
 * screen and stops. Otherwise it builds the adapter on an empty list, starts
 * ScanViewModel.loadApks on the IO dispatcher, and observes two LiveData values. isScanning
 * switches between a "Scanning..." label and the list, and apks passes found files to the adapter.
 * A row tap reaches confirmInstall through the adapter's listener. There a dialog's positive
 * button gives the file to ScanConfirmListener, and the result returns through launcherInstaller.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.appslist.AppItemAdapter
import app.installer.ApkFile
import app.installer.ScanConfirmListener
import app.installer.ScanViewModel
import app.installer.showInstallResult
import app.update.ConsentLoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.FragmentScanBinding
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FragmentScanAPK: Fragment() {

    // Kept in this fragment's store, built by the activity's Hilt factory (ServiceProvider id 3).
    val viewModel: ScanViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    /**
     * Set to null in onDestroyView; all view access goes through binding?. so a late callback
     * touches nothing.
     */
    var binding: FragmentScanBinding? = null
    /**
     * Assigned in onViewCreated only after the permission check passes, so it stays uninitialized
     * when the fragment has gone to the permission screen.
     */
    lateinit var adaptScanAPK: AppItemAdapter

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result pops either grant-permission destination, but only while one of them is the
        // current destination.
        if(findNavController().currentDestination?.id == R.id.dest_grant_permission_a_p_k_i_1 || findNavController().currentDestination?.id == R.id.dest_grant_permission_a_p_k_i ) {
            findNavController().popBackStack()
        }
    }

    /** Hands a confirmed APK to the system installer (ScanApkCoroutineInner); toasts the result. */
    val launcherInstaller = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        showInstallResult(requireContext(), it.resultCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentScanBinding.inflate(inflater,container,false)
        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the storage permission the scan gives way to the permission screen, which
        // brings the scan back once it is granted.
        if (!hasStoragePermission()) {
            // The return skips the adapter, the scan and the observers, so none of them run
            // without storage access.
            findNavController().navigate(R.id.installApkToStoragePermission)
            return
        }

        // Starts empty; rows arrive later through the apks observer's addData.
        val list: ArrayList<ApkFile> = ArrayList()

        val adLoadListener: ConsentLoadListener = ConsentLoadListener {
            confirmInstall(it)
        }

        // connected when the active network goes over cellular or Wi-Fi
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // With no connection activeNetwork is null, which makes the capabilities null and the flag
        // false.
        val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
        // Only cellular and Wi-Fi count. A device connected only by Ethernet, for example, gets
        // false.
        val isNetworkAvailable = networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

        // Connectivity is read once here; changes after the view is created are not passed to the
        // adapter.
        adaptScanAPK = AppItemAdapter(requireContext(),list,adLoadListener,isNetworkAvailable)

        binding?.let {
            it.recyclerView.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.setHasFixedSize(true)
                it.adapter = adaptScanAPK
            }
        }

        val vm = viewModel
        // Runs in viewModelScope, so the scan is not tied to the view and ends only when the
        // ViewModel is cleared. Each new view starts another loadApks, and the IO switch keeps
        // file access off the main thread.
        vm.viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                vm.loadApks()
            }}

        // Bound to viewLifecycleOwner, so the observer is removed in onDestroyView and added again
        // with the next view, which then receives the latest list. Each emission fades out the
        // label, shows the list and gives the files to addData.
        viewModel.apks.observe(viewLifecycleOwner,{

            binding?.textView?.animate()?.setDuration(150)?.alpha(0f)?.start()

            binding?.recyclerView?.animate()?.alpha(1f)?.setDuration(150)?.start()

            binding?.recyclerView?.visibility = VISIBLE
            binding?.textView?.visibility = GONE

            adaptScanAPK.addData(it.toMutableList())

        })

        viewModel.isScanning.observe(viewLifecycleOwner,{

            // true hides the list behind the label and false does the reverse. Visibility changes
            // at once, and the 150 ms animations only fade alpha.
            if(it) {
                binding?.textView?.text = "Scanning..."
                binding?.textView?.animate()?.alpha(1f)?.setDuration(150)?.start()
                binding?.recyclerView?.visibility = GONE
                binding?.textView?.visibility = VISIBLE

            } else {
                binding?.textView?.animate()?.alpha(0f)?.setDuration(150)?.start()
                binding?.recyclerView?.animate()?.alpha(1f)?.setDuration(150)?.start()
                binding?.recyclerView?.visibility = VISIBLE
                binding?.textView?.visibility = GONE
            }
        })
    }

    /**
     * Attaches an AdListener whose impression callback is empty. The adapter's ConsentLoadListener
     * is the row tap (confirmInstall) instead.
     */
    private fun onAdImpression(adView: AdView) {
        adView.let {
            adView.adListener = object : AdListener() {
                override fun onAdImpression() {
                }
            }
        }
    }

    /**
     * Below Android 13 the scan needs read and write storage access (BaseActivity.storagePermissions).
     * From 13 on they are no longer granted, and the scan reads what storage shows it.
     */
    private fun hasStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            BaseActivity.storagePermissions.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }

    /** A row tap: asks before handing the file to the installer (ScanConfirmListener). */
    private fun confirmInstall(apk: ApkFile) {
        // The file name fills the format argument of the confirm message. Cancel has a null
        // listener, so it only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.install_apk)
            .setMessage(getString(R.string.install_apk_confirm, apk.name))
            .setPositiveButton(R.string.install_apk, ScanConfirmListener(this, apk))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
