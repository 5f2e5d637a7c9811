// Stand-in for the unserved AdMob SDK: an internal signal result (zzay).
package com.google.android.gms.ads.nonagon.signalgeneration

class zzay
