package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * One agent suggestion of the sug list: a prompt, or a skill when isFork is false.
 */
data class AgentSugListItem(
    @SerializedName("sug_id")
    val sugID: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("display_copy")
    val displayCopy: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("asset_list")
    val assetList: List<AgentSugAssetItem>? = null,
    @SerializedName("is_fork")
    val isFork: Boolean? = null,
    @SerializedName("skill")
    val skill: AgentSugSkillItem? = null,
    @SerializedName("source_thread_id")
    val sourceThreadID: String? = null
)
