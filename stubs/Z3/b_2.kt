// Stand-in for a Crashlytics analytics event receiver (shrunk Z3.b_2; Crashlytics is not served).
package Z3

import android.os.Bundle

interface b_2 {
    fun c(params: Bundle, name: String)
}
