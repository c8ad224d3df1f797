/*
 * Request body for fetching a page of suggestions, serialized by Gson under snake_case keys; it
 * carries the entry context, an experiment snapshot, and the keys and items the user last saw.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * By default it asks for page 1 with 20 items, and every other field is optional.
 */
data class AgentSugListRequest(
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 20,
    @SerializedName("entry_scene")
    val entryScene: String? = null,
    @SerializedName("entry_capability")
    val entryCapability: String? = null,
    @SerializedName("entry_id")
    val entryId: String? = null,
    @SerializedName("entry_experiment")
    val entryExperiment: AgentEntryExperimentSnapshot? = null,
    @SerializedName("last_visible_keys")
    val lastVisibleKeys: List<String>? = null,
    @SerializedName("recent_seen")
    val recentSeen: List<Map<String, String>>? = null
)
