/*
 * Reads an integer experiment value once at initialization and derives three equality flags from
 * it.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("dmt_sliding_panel_fix_white")
object SlidingPanelWhiteFixAB {
    @Group
    val CLOSE = 0

    @Group(true)
    val PLAN_A = 1

    @Group
    val PLAN_B = 2

    @Group
    val PLAN_C = 3

    val value: Int = ABManager.getInstance().getIntValue(SlidingPanelWhiteFixAB::class.java)

    /**
     * At most one plan flag is true; 0 or any unlisted value leaves all three false.
     */
    val planA: Boolean = value == PLAN_A

    val planB: Boolean = value == PLAN_B

    val planC: Boolean = value == PLAN_C
}
