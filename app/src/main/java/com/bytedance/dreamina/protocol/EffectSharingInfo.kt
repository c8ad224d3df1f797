/*
 * Holds an effect's sharing data parsed by Gson: share status, image, video and hashtags, reusing
 * EffectImage, EffectVideo and HashTag.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectSharingInfo(
    @SerializedName("share_status")
    val shareStatus: Int? = null,
    @SerializedName("share_image")
    val shareImage: EffectImage? = null,
    @SerializedName("share_video")
    val shareVideo: EffectVideo? = null,
    @SerializedName("hash_tags")
    val hashTags: List<HashTag>? = null,
) : Serializable {
    /**
     * Returns just the class name instead of the data-class field dump.
     */
    override fun toString(): String = javaClass.name
}
