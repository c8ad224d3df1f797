/*
 * Describes a skill entry button read from the JSON keys id, title, icon and enable; by default
 * its id is "skills", its icon is "skill" and it is enabled.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class InputPanelSkillEntryButtonConfig constructor(
    @field:SerializedName("id")
    val id: String = "skills",
    @field:SerializedName("title")
    val title: String = "技能",
    @field:SerializedName("icon")
    val icon: String = "skill",
    @field:SerializedName("enable")
    val enable: Boolean = true
)
