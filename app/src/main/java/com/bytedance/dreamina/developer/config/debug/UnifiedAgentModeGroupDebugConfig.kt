package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SingleChoiceListConfig

class UnifiedAgentModeGroupDebugConfig : SingleChoiceListConfig() {
    override val title = "综合 Agent 模式实验组"
    override val key = DebugSP.unifiedAgentModeGroupDebug.key
    override val optionsKey = "unified_agent_mode_group_debug_options"
    override val options = arrayOf("跟随线上", "v1", "v2")
    /**
     * Any stored value other than "v1" or "v2", including null or an empty string, is shown as the
     * first option.
     */
    override val selectedValue: String
        get() = when (val stored = readValue()) {
            "v1", "v2" -> stored
            else -> "跟随线上"
        }
    override val description: String
        get() = "仅研发调试；切换后重新进入页面生效"

    // The option list is fixed, so changes to it are ignored.
    override fun onOptionsChanged(value: Array<String>) {
    }

    override fun onOptionSelected(context: Context, item: String) {
        // Anything other than an explicit group falls back to the first option.
        val normalizedValue = when (item) {
            "v1", "v2" -> item
            else -> "跟随线上"
        }
        // Only "v1", "v2" or the first option is ever written, so the stored value always matches
        // an entry in options.
        updateValue(normalizedValue, true)
    }
}
