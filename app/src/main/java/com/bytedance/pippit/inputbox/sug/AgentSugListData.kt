package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * The data of an agent sug list response: the suggestions, and for the entry rail request the
 * entry recommendation.
 */
data class AgentSugListData(
    @SerializedName("list")
    val list: List<AgentSugListItem>? = null,
    @SerializedName("entry_recommendation")
    val entryRecommendation: AgentEntryRecommendation? = null
)
