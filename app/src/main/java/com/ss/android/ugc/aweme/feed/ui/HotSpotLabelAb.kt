/*
 * Exposes the "enable_hotspot_fire_tag" experiment as a boolean, read from ABManager on first
 * access and then cached by the lazy delegate.
 */
package com.ss.android.ugc.aweme.feed.ui

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("enable_hotspot_fire_tag")
object HotSpotLabelAb {

    val isInsertHotSpotLabel: Boolean by lazy {
        ABManager.getInstance().getBooleanValue(HotSpotLabelAb::class.java)
    }

    @Group(true)
    const val GROUP_A = false

    @Group
    const val GROUP_B = true
}
