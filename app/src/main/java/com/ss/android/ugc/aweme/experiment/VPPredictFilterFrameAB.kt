/*
 * Exposes the integer experiment value for this key as frame.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("dmt_vp_predict_max_filter_frame")
object VPPredictFilterFrameAB {

    @Group(true)
    val DEFAULT = 0

    @Group
    val FRAME_3 = 3

    @Group
    val FRAME_5 = 5

    @Group
    val FRAME_7 = 7

    /**
     * Fetched on first read of frame, not at object initialization, then cached; it is returned
     * unchecked, so numbers other than 0, 3, 5 and 7 pass through.
     */
    val frame: Int by lazy {
        ABManager.getInstance().getIntValue(VPPredictFilterFrameAB::class.java)
    }

}
