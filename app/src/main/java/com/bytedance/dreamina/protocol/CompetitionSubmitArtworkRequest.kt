/*
 * Holds the request body for submitting an artwork to a competition, with each Kotlin property
 * mapped by Gson to the snake_case JSON key in its SerializedName. Every property defaults to
 * null, so callers set only the fields a given submission needs. The class is
 * java.io.Serializable.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Overriding toString does not touch the generated equals, hashCode and copy, which still use all
 * nine properties.
 */
data class CompetitionSubmitArtworkRequest(
    @SerializedName("competition_key")
    val competitionKey: String?   = null,

    @SerializedName("act_key_list")
    val actKeyList: List<String>? = null,

    @SerializedName("title")
    val title: String?            = null,

    @SerializedName("description")
    val description: String?      = null,

    @SerializedName("video_id")
    val videoId: String?          = null,

    @SerializedName("cover_uri")
    val coverUri: String?         = null,

    @SerializedName("story_id")
    val storyId: String?          = null,

    @SerializedName("share_link_url")
    val shareLinkUrl: String?      = null,

    @SerializedName("ai_tools")
    val aiTools: String?      = null,
) : Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
