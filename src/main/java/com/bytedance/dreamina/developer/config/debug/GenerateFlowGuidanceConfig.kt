/*
 * Switch that saves its flag in ReleaseSP rather than DebugSP and also redirects the PPE
 * environment and request lane whenever it is toggled.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class GenerateFlowGuidanceConfig : SwitchConfig {
    private val label = "文字增强引导弹框生成流记忆"
    private val storedValue = ReleaseSP.generateFlowGuidance().key()

    override val title: String get() = label

    override val key: String get() = storedValue

    override fun setEnabled(context: Context, isCheck: Boolean) {
        // These run for both true and false, so switching off leaves PPE and lane set; only the
        // stored flag follows isCheck.
        PPEConfig.updatePpe("ppe_etta", true)
        LaneConfig.updateLane("ppe_etta")
        ReleaseSP.generateFlowGuidance().setValue(isCheck)
    }

    override val isChecked: Boolean get() {
        return ReleaseSP.generateFlowGuidance().value() as Boolean
    }
}
