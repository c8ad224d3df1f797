/*
 * A switch for AirPlaneConfig's push-to-server flag. Its checked state is read from that flag on
 * every access, and toggling it writes straight to the flag without any prompt.
 */
package com.bytedance.dreamina.developer.airdebug

import android.content.Context
import com.mimenix.config.AirPlaneConfig
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class AllowAirPushDataConfig : SwitchConfig {

    override var title: String
    override var description: String
    private var hint: String

    init {
        title = "是否允许主动push数据"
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
        AirPlaneConfig.setPushToServerEnabled(enabled)
    }

    override val isChecked: Boolean get() {
        return AirPlaneConfig.isPushToServerEnabled()
    }

}
