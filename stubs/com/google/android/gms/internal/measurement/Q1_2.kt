// Stand-in for play-services-measurement's Gservices supplier (shrunk Q1_2; not served): c is the
// context.
package com.google.android.gms.internal.measurement

class Q1_2(@JvmField val c: Any?)
