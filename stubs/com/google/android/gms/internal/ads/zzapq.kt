// Stand-in for the unserved AdMob SDK: an internal error value (zzapq).
package com.google.android.gms.internal.ads

class zzapq
