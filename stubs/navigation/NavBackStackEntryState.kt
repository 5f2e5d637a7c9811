// Stand-in for navigation's saved back-stack entry (internal in navigation-runtime), restored by
// LazyFactory kind 17 into the navigation.NavController stand-in.
package navigation

import android.os.Parcel
import android.os.Parcelable

class NavBackStackEntryState : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing here, unlike navigation-runtime, whose entry state writes its id, destination
     * id, arguments and saved state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
