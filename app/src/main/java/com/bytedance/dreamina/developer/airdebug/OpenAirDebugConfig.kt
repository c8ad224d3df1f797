/*
 * A switch for AirPlaneConfig's open-server flag. The checked state is read from the flag,
 * toggling writes it, and turning it on also shows a toast message.
 */
package com.bytedance.dreamina.developer.airdebug

import android.content.Context
import com.mimenix.config.AirPlaneConfig
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig
import com.mimenix.util.showToast

class OpenAirDebugConfig : SwitchConfig {

    override var title: String
    override var description: String
    private var hint: String

    init {
        title = "是否打开纸飞机调试开关"
        description = ""
        hint = ""
    }


    override val key: String get() {
        return description
    }

    override val value: String get() {
        return hint
    }

    override fun setEnabled(context: Context, enabled: Boolean) {
        AirPlaneConfig.setOpenServerEnabled(enabled)
        // The toast appears only when enabling. Disabling writes the flag with no message.
        if (enabled) {
            showToast("已经打开服务器开关，请重启APP")
        }
    }

    override val isChecked: Boolean get() {
        // The value is read from AirPlaneConfig on every access instead of being cached, so the
        // switch matches the stored flag.
        return AirPlaneConfig.isOpenServerEnabled()
    }

}
