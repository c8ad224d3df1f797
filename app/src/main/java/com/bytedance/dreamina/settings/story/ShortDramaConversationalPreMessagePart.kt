/*
 * Gson model for one pre-message part that maps snake_case JSON keys to nullable fields, so any
 * key missing from the JSON stays null.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName

data class ShortDramaConversationalPreMessagePart(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("sub_type")
    var subType: String? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("sequence")
    var sequence: Int? = null,
    @SerializedName("hidden")
    var hidden: Boolean? = null,
    @SerializedName("is_thought")
    var isThought: Boolean? = null,
)
