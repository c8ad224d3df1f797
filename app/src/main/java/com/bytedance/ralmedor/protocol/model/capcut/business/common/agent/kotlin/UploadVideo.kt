/*
 * Holds one video record that Gson fills from snake_case JSON keys, mapped by the field-level
 * SerializedName annotations. Every field is nullable and defaults to null, so absent keys leave
 * nulls and a no-argument instance is possible.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.VideoMetaV2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The data-class equals and hashCode still compare all twelve properties, including the frames
 * list and the nested player and time-range objects, even though toString hides them.
 */
data class UploadVideo(@field:SerializedName("asset_id") val assetID: String? = null, @field:SerializedName("metadata") val metadata: VideoMetaV2? = null, @field:SerializedName("url") val uRL: String? = null, @field:SerializedName("description") val description: String? = null, @field:SerializedName("frames") val frames: List<Frame>? = null, @field:SerializedName("cover_preview_url") val coverPreviewURL: String? = null, @field:SerializedName("cover_preview_key") val coverPreviewKey: String? = null, @field:SerializedName("player_info") val playerInfo: PlayerInfo? = null, @field:SerializedName("pippit_asset_id") val pippitAssetID: String? = null, @field:SerializedName("security_check_scene") val securityCheckScene: List<String>? = null, @field:SerializedName("share_url") val shareURL: String? = null, @field:SerializedName("time_range") val timeRange: TimeRange? = null) : Serializable {

    // Only the class name, so field contents are not printed.
    override fun toString(): String = javaClass.name
}
