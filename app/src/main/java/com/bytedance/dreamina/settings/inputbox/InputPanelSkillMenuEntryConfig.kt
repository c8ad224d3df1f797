package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/** One input box's skill menu: its toolbar entry button and the menu body. */
data class InputPanelSkillMenuEntryConfig(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("toolbar")
    val toolbar: InputPanelSkillToolbarConfig = InputPanelSkillToolbarConfig(),
    @SerializedName("menu")
    val menu: InputPanelSkillMenuBodyConfig = InputPanelSkillMenuBodyConfig()
)

/** The menu body: whether it shows, its red-dot version and its items. */
data class InputPanelSkillMenuBodyConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("red_dot_version")
    val redDotVersion: String = "",
    @SerializedName("items")
    val items: List<InputPanelSkillMenuItemConfig> = emptyList()
)
