package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/** What a skill menu item does when picked. */
data class InputPanelSkillMenuActionConfig(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("panel")
    val panel: String = "",
    @SerializedName("skill_id")
    val skillId: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("token_title")
    val tokenTitle: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("payload")
    val payload: Map<String, String> = emptyMap()
)
