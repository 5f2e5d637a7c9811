// Stand-in for the shrunk gms availability class A2.d_2: d is the served
// GoogleApiAvailabilityLight instance.
package A2

import com.google.android.gms.common.GoogleApiAvailabilityLight

class d_2 {
    companion object {
        @JvmField
        val d: GoogleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance()
    }
}
