/*
 * Builds a developer-settings single-choice list for the composer experiment group, offering only
 * the follow-online default and v1. Both reading and selecting go through isV1, so any value other
 * than v1 is treated as the default.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SingleChoiceListConfig

class UnifiedAgentComposerGroupDebugConfig : SingleChoiceListConfig() {

    private companion object {
        private const val OPTION_DEFAULT = "跟随线上"
        private const val OPTION_V1 = "v1"
    }

    override var title = ""
    override var selectedOption = ""
    private var storageKey = ""
    override var description = ""

    init {
        title = "综合 Agent 对话引导实验组"
        // The initial selection is read from the DebugSP.unifiedAgentComposerGroupDebug
        // preference.
        selectedOption = DebugSP.unifiedAgentComposerGroupDebug.get()
        storageKey = "unified_agent_composer_group_debug_options"
        description = "仅研发调试；切换后重新进入页面生效"
    }


    override val key: String get() = this.selectedOption

    override val value: String get() = description

    override fun getStorageKey(): String = storageKey

    override val options: Array<String> get() = arrayOf(OPTION_DEFAULT, OPTION_V1)

    override fun setOptions(value: Array<String>) {
    }

    /** 只有 v1 是有效选项，其余值一律按跟随线上处理 */
    override fun getCurrentValue(): String {
        // A null selectedValue also falls back, because isV1(null) is false.
        return selectedValue.takeIf { isV1(it) } ?: OPTION_DEFAULT
    }

    override fun onItemSelected(context: Context, item: String) {
        // Choosing v1 stores v1, and any other item, such as an unexpected label, stores
        // OPTION_DEFAULT.
        setSelection(item.takeIf { isV1(it) } ?: OPTION_DEFAULT, true)
    }

    private fun isV1(value: String?) = value == OPTION_V1
}
