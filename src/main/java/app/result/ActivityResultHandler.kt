package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The callback of a screen's StartActivityForResult launcher. */
typealias ActivityResultHandler = ActivityResultCallback<ActivityResult>
