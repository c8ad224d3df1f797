/*
 * Backs a developer switch for the homepage Greeting/Card FX tuning entry, reading and writing
 * DebugSP.homepageDebugTuningPanel directly.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class HomepageDebugTuningPanelConfig : SwitchConfig {

    override var title = ""
        private set
    private var storedValue: String = ""
    private var descriptionText = ""

    override val key: String
        get() = storedValue

    override val value: String
        get() = descriptionText

    init {
        title = "首页卡片视觉调参面板"
        storedValue = DebugSP.homepageDebugTuningPanel.key
        descriptionText = "仅研发调试，打开后首页展示 Greeting/Card FX 调参入口"
    }

    override val isChecked: Boolean
        get() = DebugSP.homepageDebugTuningPanel.get()

    /**
     * Unlike the Glimpse and LeakCanary switches, this one shows no restart toast and only
     * persists the flag.
     */
    override fun setEnabled(context: Context, isChecked: Boolean) {
        DebugSP.homepageDebugTuningPanel.set(isChecked)
    }
}
