// Stand-in for a DivKit tab height calculator (shrunk v6.o; DivKit is not served): it only keeps
// its container, functions and mode.
package v6

import android.view.ViewGroup
import divkit.TabHeightCalculator

class o(val container: ViewGroup, val src: h2.k_2, val mask: h2.k_2, val mode: Int) : TabHeightCalculator
