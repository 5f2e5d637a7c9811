// Stand-in for a navigation-fragment saved-state provider lambda (shrunk androidx.fragment.app.x_2)
// over the served SavedStateProvider: kind 4 saves the navigation controller, kind 5 the graph id;
// neither keeps anything here.
package androidx.fragment.app

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class x_2(@JvmField val target: Any?, @JvmField val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle()
}
