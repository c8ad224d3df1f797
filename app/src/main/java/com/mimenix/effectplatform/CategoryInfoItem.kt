/*
 * Gson model of a category with an optional id and key, both defaulting to null.
 */
package com.mimenix.effectplatform

import com.google.gson.annotations.SerializedName

data class CategoryInfoItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("key") val key: String? = null,
)
