package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/** The input panel's skill menus, one entry per input box ("lv_dynamic_inputbox_skill_config"). */
data class InputPanelSkillMenuConfig(
    @SerializedName("entries")
    val entries: List<InputPanelSkillMenuEntryConfig> = emptyList()
) : IConfig<InputPanelSkillMenuConfig> {

    /** The entry with this id, or null. */
    fun findEntry(id: String): InputPanelSkillMenuEntryConfig? = entries.firstOrNull { it.id == id }
}
