/*
 * Decides whether the AI watermark is shown, computing it on first call and caching it for the
 * process.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.dreamina.utils.ChannelUtil
import com.lm.components.utils.DeviceUtils
import com.mimenix.config.getSettingsConfig

object AIWatermarkSwitchUtil {

    private val showWatermarkLazy = lazy {
        val isDebugCn = ChannelUtil.isDebugChannel() || DeviceUtils.isCnDevice()
        // The switch counts as on only when it is explicitly true, so a null switchOn means off.
        val isSwitchOn = getSettingsConfig(AIWatermarkSwitchConfigSettings::class).switchOn == true
        isDebugCn && isSwitchOn
    }

    fun showWatermark() = showWatermarkLazy.value
}
