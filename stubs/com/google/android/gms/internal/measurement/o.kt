// Stand-in for a play-services-measurement value (shrunk o; not served).
package com.google.android.gms.internal.measurement

class o
