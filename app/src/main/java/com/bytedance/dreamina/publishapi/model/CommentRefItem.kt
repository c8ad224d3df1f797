/*
 * Gson-mapped, serializable description of an item referenced by a comment: id, title, cover image
 * URL and an item-type code.
 */
package com.bytedance.dreamina.publishapi.model

import com.bytedance.dreamina.protocol.ItemType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; a missing JSON key
 * keeps "" or 0, while an explicit null is stored as null.
 */
data class CommentRefItem(
    @SerializedName("id") val id: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("cover_url") val coverUrl: String? = "",
    @SerializedName("effect_type") @ItemType val effectType: Int? = 0
) : Serializable
