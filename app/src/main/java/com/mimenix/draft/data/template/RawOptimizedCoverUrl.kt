/*
 * Holds large, medium and small cover image URLs, each mapped by Gson from a snake_case key and
 * defaulting to an empty string.
 */
package com.mimenix.draft.data.template

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RawOptimizedCoverUrl (
    @SerializedName("cover_url_large")
    val imageUrlLarge: String = "",
    @SerializedName("cover_url_medium")
    val imageUrlMedium: String = "",
    @SerializedName("cover_url_small")
    val imageUrlSmall: String = ""
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
