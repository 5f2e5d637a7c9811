// Stand-in for Material's private Chip member that the shrinker inlined into
// app.ads.PolicyCheckedListener (kind other than 0, which no job reaches): the chip's internal
// checked-change listener, which app code cannot read, so there is none to forward to.
package com.google.android.material.chip

import android.widget.CompoundButton

val Chip.checkedChangeListener: CompoundButton.OnCheckedChangeListener?
    get() = null
