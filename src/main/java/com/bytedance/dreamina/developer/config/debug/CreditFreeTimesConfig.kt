/*
 * Switch that turns a group of environment overrides on or off together and records its own state
 * in DebugSP. Enabling points PPE, the request lane and the Gecko lane at fixed values and turns
 * Gecko debug on; disabling resets all four. The stored flag is written last, after the
 * environment updates.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.config.env.GeckoDebugConfig
import com.bytedance.dreamina.developer.config.env.GeckoLaneConfig
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class CreditFreeTimesConfig : SwitchConfig {
    private val label = "一键开启商业化免费次数功能"
    private val storedValue = DebugSP.creditFreeTimes().key()
    private val extra = ""

    override val title: String get() = label

    override val key: String get() = storedValue

    override val description: String get() = extra

    override fun setEnabled(context: Context, isCheck: Boolean) {
        if (isCheck) {
            //开启商业化调试模式
            PPEConfig.updatePpe("ppe_app_1126", true)
            LaneConfig.updateLane("ppe_app_1126")
            GeckoDebugConfig.updateEnabled(true)
            GeckoLaneConfig.updateLane("ppe_app_upgradefree")
        } else {
            // Disabling clears the lanes and PPE even if another config, such as
            // GenerateFlowGuidanceConfig, set them.
            PPEConfig.updatePpe(null, false)
            LaneConfig.updateLane("")
            GeckoDebugConfig.updateEnabled(false)
            GeckoLaneConfig.updateLane("")
        }
        DebugSP.creditFreeTimes().setValue(isCheck)
    }

    override val isChecked: Boolean get() {
        return DebugSP.creditFreeTimes().value() as Boolean
    }
}
