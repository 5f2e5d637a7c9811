// Stand-in for ComponentActivity's back fallback (shrunk d.d_2), built only by the unreached
// kinds 18+ of app.ads.ActivityLazyFactory: with no callback enabled, back finishes the activity.
package d

import androidx.appcompat.app.AppCompatActivity

class d_2(val activity: AppCompatActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.finish()
    }
}
