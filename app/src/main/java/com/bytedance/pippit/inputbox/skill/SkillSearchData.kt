/*
 * Gson-mapped page of skill search results; the JSON inspiration_list field becomes entries, and
 * absent fields stay null.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

data class SkillSearchData(
    @SerializedName("inspiration_list") val entries: List<SkillSearchEntry>?,
    @SerializedName("search_id") val searchId: String?,
    @SerializedName("has_more") val hasMore: Boolean?,
)
