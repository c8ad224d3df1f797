package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

/**
 * Reads and writes go straight to DebugSP.enableMetaPlayer, so the switch always shows the stored
 * value.
 */
class MetaPlayerConfig : SwitchConfig {
    override val title: String = "切换 MetaPlayer"
    override val key: String = DebugSP.enableMetaPlayer.key
    override val description: String = ""

    override val isChecked: Boolean get() = DebugSP.enableMetaPlayer.value

    override fun setEnabled(context: Context, checked: Boolean) {
        DebugSP.enableMetaPlayer.value = checked
    }
}
