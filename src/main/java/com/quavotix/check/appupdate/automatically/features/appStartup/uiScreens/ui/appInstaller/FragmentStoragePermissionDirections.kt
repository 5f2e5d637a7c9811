/*
 * Wraps the back action's id in a NavDirections that has no arguments. Navigating with it goes
 * wherever the installer graph sends that action id.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavotix.check.appupdate.automatically.R

/** The storage-permission screen's actions in the installer graph (Safe Args' class, by hand). */
object FragmentStoragePermissionDirections {
    fun backFromStoragePermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.backFromStoragePermissionFragment)
}
