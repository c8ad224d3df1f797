/*
 * Defines a developer single-choice list that overrides the homepage card action input mode,
 * stored under the DebugSP.homepageActionInputModeDebug key.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SingleChoiceListConfig

class HomepageActionInputModeDebugConfig : SingleChoiceListConfig() {

    override var title = ""
        private set
    private var storedValue: String = ""
    override var optionsKey = ""
        private set
    override var description = ""

    override val key: String
        get() = storedValue

    override val value: String
        get() = description

    init {
        title = "首页卡片 Action 输入模式"
        storedValue = DebugSP.homepageActionInputModeDebug.key
        optionsKey = "homepage_action_input_mode_debug_options"
        description = "仅研发调试，覆盖 auto_send/agent/fill_input/input_fill"
    }

    override val options: Array<String>
        get() = arrayOf("server_default", "input_box", "direct_send")

    /**
     * A blank stored value is shown as server_default, so some option is always selected.
     */
    override val selectedValue: String
        get() = getStoredValue().ifBlank { "server_default" }

    /**
     * Maps the tapped item onto the three known options. Any other string, such as an unexpected
     * label, is saved as server_default, so this path only ever stores one of the three option
     * values.
     */
    override fun onItemSelected(context: Context, item: String) {
        saveValue(
            when (item) {
                "input_box" -> "input_box"
                "direct_send" -> "direct_send"
                else -> "server_default"
            },
            true
        )
    }

    /**
     * Multi-value changes are ignored, and selection is handled entirely in onItemSelected.
     */
    override fun onValuesChanged(value: Array<String>) = Unit

    private companion object
}
