// Stand-in for Material's navigation bar view internals (shrunk
// com.google.android.material.navigation.m_2): f is its item-selected listener.
package com.google.android.material.navigation

class m_2 {
    @JvmField
    var f: NavigationBarView.OnItemSelectedListener? = null
}
