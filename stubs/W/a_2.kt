// Stand-in for play-services-measurement's Gservices change observer (shrunk W.a_2; not served).
package W

import android.database.ContentObserver

class a_2(private val cache: Any?, private val kind: Int) : ContentObserver(null)
