// Stand-in for Material's restricted ViewUtils.RelativePadding (shrunk
// com.google.android.material.internal.C_2): start (a), top (b), end (c) and bottom (d).
package com.google.android.material.internal

class C_2(@JvmField var a: Int, @JvmField var b: Int, @JvmField var c: Int, @JvmField var d: Int)
