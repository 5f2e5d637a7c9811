/*
 * Gives the pick screen one navigation action without arguments, leading to the install screen,
 * for use with NavController.navigate.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavotix.check.appupdate.automatically.R

/** The pick screen's actions in the installer graph (Safe Args' class, written by hand). */
object FragmentPickApkDirections {
    fun pickApkToInstallApk(): NavDirections = ActionOnlyNavDirections(R.id.pickApkToInstallApk)
}
