/*
 * Exposes the skin_task_hubble_ab experiment's int from ABManager. Each property reads it lazily
 * and caches it on its own.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("skin_task_hubble_ab")
object SkinTaskHubbleAb {
    @Group(true)
    const val GROUP_A = 0
    @Group
    const val GROUP_B = 1

    /**
     * True only for GROUP_B (1); 0 or any other value gives false.
     */
    val enable: Boolean by lazy {
        ABManager.getInstance().getIntValue(SkinTaskHubbleAb::class.java) == GROUP_B
    }

    val value: Int by lazy {
        ABManager.getInstance().getIntValue(SkinTaskHubbleAb::class.java)
    }

}
