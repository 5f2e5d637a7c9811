// TEMPORARY: replaced when the real class lands (src/main/java/.../uiScreens/AcSplash.kt). Only
// the members DynamicHolder uses.
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.app.Activity

class AcSplash : Activity() {
    var adShowing = false

    fun proceedToNext() {}
}
