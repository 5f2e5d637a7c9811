package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.appslist.AppItemAdapter
import app.installer.ScanViewModel
import app.update.ConsentLoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.databinding.FragmentScanBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FragmentScanAPK: Fragment() {

    private val viewModel: ScanViewModel by viewModels()
    private var binding: FragmentScanBinding? = null
    private lateinit var adaptScanAPK: AppItemAdapter

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if(findNavController().currentDestination?.id == R.id.dest_grant_permission_a_p_k_i_1 || findNavController().currentDestination?.id == R.id.dest_grant_permission_a_p_k_i ) {
            findNavController().popBackStack()
        }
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

        // The list starts empty; rows only arrive through addData when apks emits.
        val list: MutableList<Any> = ArrayList()

        val adLoadListener: ConsentLoadListener = ConsentLoadListener {
            onAdImpression(it)
        }

        // connected when the active network goes over cellular or Wi-Fi
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
        // A null active network or null capabilities counts as unavailable. So does a network with
        // neither cellular nor Wi-Fi transport, such as Ethernet alone.
        val isNetworkAvailable = networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

        // Availability is read once here, so later connectivity changes do not reach the adapter.
        adaptScanAPK = AppItemAdapter(requireContext(),list,adLoadListener,isNetworkAvailable)

        binding?.let {
            it.recyclerView.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                // The list promises that adapter changes never alter its own size, so it can skip
                // re-measuring itself.
                it.setHasFixedSize(true)
                it.adapter = adaptScanAPK
            }
        }

        val vm = viewModel
        // loadApks runs on the IO dispatcher in the view model scope. The job outlives view
        // recreation but is cancelled when the view model is cleared. Every onViewCreated starts
        // another load.
        vm.viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                vm.loadApks()
            }}

        // Observers follow the view lifecycle, so they stop before binding is cleared. Any
        // emission, even an empty list, hides the status text and shows the list.
        viewModel.apks.observe(viewLifecycleOwner,{

            binding?.textView?.animate()?.setDuration(150)?.alpha(0f)?.start()

            binding?.recyclerView?.animate()?.alpha(1f)?.setDuration(150)?.start()

            binding?.recyclerView?.visibility = VISIBLE
            binding?.textView?.visibility = GONE

            adaptScanAPK.addData(it.toMutableList())

        })

        // While scanning, the text replaces the list. When scanning ends they swap back with the
        // same 150 ms fade used by the apks observer.
        viewModel.isScanning.observe(viewLifecycleOwner,{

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
     * The adapter calls this as the ConsentLoadListener. It attaches an AdListener whose
     * impression callback is empty.
     */
    private fun onAdImpression(adView: AdView) {
        adView.let {
            adView.adListener = object : AdListener() {
                override fun onAdImpression() {
                }
            }
        }
    }
}
