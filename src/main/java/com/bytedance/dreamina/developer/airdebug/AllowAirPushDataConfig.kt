package com.bytedance.dreamina.developer.airdebug

import android.content.Context
import com.mimenix.config.AirPlaneConfig
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class AllowAirPushDataConfig : SwitchConfig {

    private var title: String
    private var description: String
    private var hint: String

    init {
        title = "是否允许主动push数据"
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
     * The context argument is not used. The flag goes straight to AirPlaneConfig, which isChecked
     * reads back.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        AirPlaneConfig.setPushToServerEnabled(enabled)
    }

    override fun isChecked(): Boolean {
        return AirPlaneConfig.isPushToServerEnabled()
    }

}
