// TEMPORARY: replaced when the real class lands (src/main/java/.../uiScreens/AcScanUpdates.kt).
// Only the members DynamicHolder uses.
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.app.Activity

class AcScanUpdates : Activity() {
    val viewModel: Any = Any()

    companion object {
        @JvmField
        val updateList: ArrayList<Any> = arrayListOf()
    }
}
