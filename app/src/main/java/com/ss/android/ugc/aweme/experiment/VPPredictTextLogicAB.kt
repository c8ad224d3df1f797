/*
 * Exposes a boolean experiment value as open.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("dmt_vp_predict_test_logic")
object VPPredictTextLogicAB {

    @Group(true)
    val DEFAULT = false // for ab default

    @Group
    val ab = true

    /**
     * Fetched on first read of open and cached afterward, so later experiment changes are not
     * picked up by this object.
     */
    val open: Boolean by lazy {
        ABManager.getInstance().getBooleanValue(VPPredictTextLogicAB::class.java)
    }

}
