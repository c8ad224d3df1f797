/*
 * Gson-mapped showcase group: an id, optional display text and cover references, and the
 * inspirations belonging to that group.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingShowcaseGroup(
    @SerializedName("group_id")
    var groupId: String = "",
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("cover_uri")
    var coverUri: String? = null,
    @SerializedName("cover_url")
    var coverUrl: String? = null,
    @SerializedName("inspiration_list")
    var inspirations: List<MarketingInspiration> = emptyList()
)
