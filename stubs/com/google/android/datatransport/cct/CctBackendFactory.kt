// Stand-in for Google datatransport's CCT backend factory (not served).
package com.google.android.datatransport.cct

open class CctBackendFactory
