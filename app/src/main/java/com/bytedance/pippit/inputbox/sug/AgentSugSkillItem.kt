package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

//描述文案接口单条文案 SkillItem
data class AgentSugSkillItem(
    //技能 ID
    @SerializedName("skill_id")
    val skillId: String? = null,
    //技能名称
    @SerializedName("skill_name")
    val skillName: String? = null,
    //展示名称
    @SerializedName("display_name")
    val displayName: String? = null,
)
