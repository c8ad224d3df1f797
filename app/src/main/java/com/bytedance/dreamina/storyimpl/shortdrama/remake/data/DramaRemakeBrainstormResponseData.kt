/*
 * Gson maps the JSON "dimension_list" array into this nullable list of brainstorm dimensions.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.google.gson.annotations.SerializedName

data class DramaRemakeBrainstormResponseData(
    @SerializedName("dimension_list")
    val dimensionList: List<DramaRemakeBrainstormDimension>? = null
)
