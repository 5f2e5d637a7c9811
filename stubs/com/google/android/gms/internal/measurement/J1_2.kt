// Stand-in for play-services-measurement's Gservices lookup failure (shrunk J1_2; not served).
package com.google.android.gms.internal.measurement

class J1_2 : Exception()
