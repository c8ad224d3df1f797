/*
 * Exposes the gyro_default_status experiment int, fetched from ABManager on the first read of
 * vrGyroStatus and cached afterward.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("gyro_default_status")
object VRGyroStatusExperiment {
    @Group(true)
    private const val VALUE = 0

    val vrGyroStatus: Int by lazy {
        ABManager.getInstance().getIntValue(VRGyroStatusExperiment::class.java)
    }
}
