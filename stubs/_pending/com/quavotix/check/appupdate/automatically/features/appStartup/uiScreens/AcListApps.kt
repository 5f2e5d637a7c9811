// TEMPORARY: replaced when the real class lands (src/main/java/.../uiScreens/AcListApps.kt).
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import android.app.Activity

class AcListApps : Activity()
