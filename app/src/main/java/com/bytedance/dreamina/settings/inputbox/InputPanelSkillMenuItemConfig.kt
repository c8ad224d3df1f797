package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/** One skill menu item; [skill], when set, is the skill it projects. */
data class InputPanelSkillMenuItemConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("skill")
    val skill: InputPanelSkillProjectionConfig? = null,
    @SerializedName("action")
    val action: InputPanelSkillMenuActionConfig = InputPanelSkillMenuActionConfig()
)
