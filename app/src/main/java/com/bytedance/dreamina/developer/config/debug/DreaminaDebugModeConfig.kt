/*
 * Same switch pattern, bound to the DebugSP debug-mode entry: setEnabled writes the toggle
 * straight to storage and isChecked reads it back on each access.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class DreaminaDebugModeConfig : SwitchConfig {
    private val label = "Dreamina 调试模式"
    /**
     * The key is captured once per instance; the value is not.
     */
    private val storedValue = DebugSP.debugMode().key()

    override val title: String get() = label

    override val key: String get() = storedValue

    override fun setEnabled(context: Context, isCheck: Boolean) {
        DebugSP.debugMode().setValue(isCheck)
    }

    override val isChecked: Boolean get() {
        return DebugSP.debugMode().value() as Boolean
    }
}
