/*
 * Provides a developer switch that rewrites the PPE, lane and Gecko environment settings in one
 * step, and records the toggle in DebugSP.openHelpCenter. isChecked reads only that stored flag,
 * not the environment configs, so the switch can disagree with them if they are changed elsewhere.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.config.env.GeckoDebugConfig
import com.bytedance.dreamina.developer.config.env.GeckoLaneConfig
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class HelpCenterConfig : SwitchConfig {

    override var title = ""
        private set
    private var storedValue: String = ""
    private var descriptionText = ""

    override val key: String
        get() = storedValue

    override val value: String
        get() = descriptionText

    init {
        title = "一键开启帮助中心环境"
        storedValue = DebugSP.openHelpCenter.key
        descriptionText = ""
    }

    override val isChecked: Boolean
        get() = DebugSP.openHelpCenter.get()

    override fun setEnabled(context: Context, isChecked: Boolean) {
        // Both branches disable Gecko debug and clear the Gecko env tag. Only the PPE headers and
        // the lane differ: they are set to ppe_kefu_integrate when the switch is on and cleared
        // when it is off.
        if (isChecked) {
            PPEConfig.saveEnvHeaders("ppe_kefu_integrate", true)
            LaneConfig.writeEnvHeaders("ppe_kefu_integrate")

            GeckoDebugConfig.setDebugEnabled(false)
            GeckoLaneConfig.saveEnvTag("")
        } else {
            PPEConfig.saveEnvHeaders(null, false)
            LaneConfig.writeEnvHeaders("")

            GeckoDebugConfig.setDebugEnabled(false)
            GeckoLaneConfig.saveEnvTag("")
        }

        DebugSP.openHelpCenter.set(isChecked)
    }
}
