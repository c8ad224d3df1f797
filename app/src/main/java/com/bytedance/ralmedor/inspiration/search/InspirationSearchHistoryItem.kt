/*
 * One stored search-history entry; SerializedName fixes its JSON keys whatever the properties are
 * called.
 */
package com.bytedance.ralmedor.inspiration.search

import com.google.gson.annotations.SerializedName

data class InspirationSearchHistoryItem(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("isSkill")
    val isSkill: Boolean,
)
