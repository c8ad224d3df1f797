/*
 * Maps a video's metadata and asset id from JSON with Gson. Its equality, hashing and toString
 * cover both fields, and the metadata part depends on VideoMetadata.equals and hashCode.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

class VideoAsset(
    @SerializedName("metadata")
    private val metadata: VideoMetadata,
    @SerializedName("asset_id")
    private val assetId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoAsset) return false

        if (metadata != other.metadata) return false
        if (assetId != other.assetId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + assetId.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoAsset(metadata=$metadata, assetId=$assetId)"
    }
}
