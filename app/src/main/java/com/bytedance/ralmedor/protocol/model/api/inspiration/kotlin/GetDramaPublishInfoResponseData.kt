/*
 * Holds the data payload of a drama publish-info response, which Gson fills from snake_case JSON
 * keys named by @SerializedName. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves its property null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Part
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaPublishInfoResponseData(
    @SerializedName("source_id")
    val sourceID: String? = null,
    @SerializedName("source_num")
    val sourceNum: Int? = null,
    @SerializedName("story_outline")
    val storyOutline: StoryOutline? = null,
    @SerializedName("title_list")
    val titleList: List<String>? = null,
    @SerializedName("recover_content")
    val recoverContent: Part? = null,
    @SerializedName("remake_info")
    val remakeInfo: RemakeInfo? = null
) : Serializable {
    /**
     * Returns only the class name instead of the data-class text, so printing an instance never
     * shows its field values.
     */
    override fun toString(): String = javaClass.name
}
