/*
 * Reads this float experiment value once, on first access.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey("fresco_cover_shrink_opt")
object ABFrescoCoverShrinkOpt {
    @Group(true)
    val multiple = 1f

    val opt: Float by lazy {
        ABManager.getInstance().getFloatValue(ABFrescoCoverShrinkOpt::class.java)
    }

    val enable: Boolean by lazy {
        // Enabled only for a positive value other than 1: 0.5 enables it, while 1f or 0 does not.
        opt > 0 && opt != 1f
    }
}
