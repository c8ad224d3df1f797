/*
 * Reads the profile_fix_cover_flash_opt AB value once at object initialisation and derives an
 * on/off flag from it.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 加载封面闪烁优化
 */
@ABKey("profile_fix_cover_flash_opt")
object ProfileFixCoverFlashOptExperiment {
    @Group(isDefault = true)
    const val DEFAULT = 0
    @Group
    const val ENABLED = 1

    @JvmStatic
    val plan = ABManager.getInstance().getIntValue(ProfileFixCoverFlashOptExperiment::class.java)

    /**
     * True for any plan other than 0, so ENABLED (1) and any unlisted value both turn it on.
     */
    @JvmField
    val isOptOpened = plan != DEFAULT
}
