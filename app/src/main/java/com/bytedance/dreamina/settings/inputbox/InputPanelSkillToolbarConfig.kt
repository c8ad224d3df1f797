package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * A missing skill_entry yields a default-constructed entry config.
 */
data class InputPanelSkillToolbarConfig(
    @SerializedName("skill_entry")
    val skillEntry: InputPanelSkillEntryButtonConfig = InputPanelSkillEntryButtonConfig()
) {
    /** [skillEntry] under the name the skill menu parser reads. */
    val entry: InputPanelSkillEntryButtonConfig get() = skillEntry
}
