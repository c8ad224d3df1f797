/*
 * Pairs a cover URL and item and content keys with a nested AgentSugListItem and
 * AgentEntryFreeInfo, all read by Gson from JSON.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

data class AgentEntryFreeForkItem(
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("item_key")
    val itemKey: String? = null,
    @SerializedName("content_key")
    val contentKey: String? = null,
    @SerializedName("sug")
    val sug: AgentSugListItem? = null,
    @SerializedName("free_info")
    val freeInfo: AgentEntryFreeInfo? = null
)
