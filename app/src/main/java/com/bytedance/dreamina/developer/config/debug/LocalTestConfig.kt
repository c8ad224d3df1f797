/*
 * Exposes DebugSP.channel as a developer-settings switch, reading the stored value on each
 * isChecked access and writing toggles straight back.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class LocalTestConfig : SwitchConfig {
    override val title: String = "打开local_test开关"
    /**
     * The switch key is the stored preference's own key.
     */
    override val key: String = DebugSP.channel.key
    override val description: String = ""

    override val isChecked: Boolean get() = DebugSP.channel.value

    override fun setEnabled(context: Context, checked: Boolean) {
        DebugSP.channel.value = checked
    }
}
