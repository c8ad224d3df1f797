/*
 * Reads this object's integer setting once, when the object is first accessed, and exposes whether
 * it equals 1; any exception during the read yields false.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("skylight_long_click_blur_layer")
object SkylightLongClickBlurLayer {
    @Group(true)
    private const val ENABLE = 1

    val isEnable: Boolean = runCatching {
        SettingsManager.getInstance().getInt(SkylightLongClickBlurLayer::class.java) == ENABLE
    }.getOrDefault(false)
}
