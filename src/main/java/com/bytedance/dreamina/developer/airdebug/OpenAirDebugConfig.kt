package com.bytedance.dreamina.developer.airdebug

import android.content.Context
import com.mimenix.config.AirPlaneConfig
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig
import com.mimenix.util.showToast

class OpenAirDebugConfig : SwitchConfig {

    private var title: String
    private var description: String
    private var hint: String

    init {
        title = "是否打开纸飞机调试开关"
        description = ""
        hint = ""
    }

    override fun getTitle(): String {
        return title
    }

    override fun getKey(): String {
        return description
    }

    override fun getValue(): String {
        return hint
    }

    /**
     * The toast appears only when the switch is turned on. Turning it off updates AirPlaneConfig
     * with no message.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        AirPlaneConfig.setOpenServerEnabled(enabled)
        if (enabled) {
            showToast("已经打开服务器开关，请重启APP")
        }
    }

    override fun isChecked(): Boolean {
        return AirPlaneConfig.isOpenServerEnabled()
    }

}
