package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUnInstaller

import adconfig.AdPlacement
import app.ads.di.AdSize2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.quavotix.check.appupdate.automatically.R
import app.databinding.FragmentUnInstallerBinding
import models.AppInfo
import app.apps.AppSelectionController
import uninstaller.BaseBindingFragment

class FragmentUnInstaller : BaseBindingFragment() {
    private var binding: FragmentUnInstallerBinding? = null

    private val viewModel: AppSelectionController by viewModels()

    var appInfo: AppInfo? = null

    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ -> }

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

            lifecycleOwner = this@FragmentUnInstaller
        }

        with(binding!!) {
            val container = nativeContainer
            loadNativeAd(
                container,
                AdSize2.SMALL_BANNER,
                listOf(R.string.native_id, R.string.native_id_2),
                AdPlacement.IS_NATIVE_UNINSTALLER
            )
            this@FragmentUnInstaller.viewModel.appInfo.observe(viewLifecycleOwner) { }

            toolbar?.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

}
