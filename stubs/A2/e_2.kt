// Stand-in for the shrunk gms availability helper A2.e_2: b is the served
// GoogleApiAvailabilityLight instance.
package A2

import com.google.android.gms.common.GoogleApiAvailabilityLight

class e_2 {
    companion object {
        @JvmField
        val b: GoogleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance()
    }
}
