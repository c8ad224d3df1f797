/*
 * Switch bound to DebugSP's generateMsgV2 entry, with an empty description; toggling saves the
 * Boolean at once, and isChecked reads it from storage instead of caching it.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class GenerateMsgV2Config : SwitchConfig {
    private val label = "生成失败文案透传2.0"
    private val storedValue = DebugSP.generateMsgV2().key()
    private val extra = ""

    override val title: String get() = label

    override val key: String get() = storedValue

    override val description: String get() = extra

    override fun setEnabled(context: Context, isCheck: Boolean) {
        // No other state changes here, unlike the configs that switch environments.
        DebugSP.generateMsgV2().setValue(isCheck)
    }

    override val isChecked: Boolean get() {
        return DebugSP.generateMsgV2().value() as Boolean
    }
}
