/*
 * Reads a boolean experiment value from ABManager once, when the object is first accessed, and
 * exposes it unchanged as enable.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("dmt_sliding_panel_layout_on_measure_fix")
object SlidingPanelHeightFixExp {

    @Group(true)
    val DEFAULT = true

    val enable: Boolean = ABManager.getInstance().getBooleanValue(SlidingPanelHeightFixExp::class.java)

}
