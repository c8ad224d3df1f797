/*
 * Holds one asset record that Gson maps to and from JSON, with each property bound to a wire key
 * that mixes PascalCase and snake_case names, and nested objects for image, video, text, audio and
 * file details. Every property is nullable and defaults to null, so a key absent from the JSON
 * leaves its property null.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Asset管理数据结构
 */
data class AgentAsset(
    @SerializedName("AssetType") val assetType: Int? = null,
    @SerializedName("AssetSourceType") val assetSourceType: Int? = null,
    @SerializedName("SourceID") val sourceID: String? = null,
    @SerializedName("AssetDesc") val assetDesc: String? = null,
    @SerializedName("Extra") val extra: Map<String, String>? = null,
    @SerializedName("PippitAssetID") val pippitAssetID: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Category") val category: Int? = null,
    @SerializedName("CreateTime") val createTime: Long? = null,
    @SerializedName("AssetOption") val assetOption: AssetOption? = null,
    @SerializedName("version") val version: Long? = null,
    @SerializedName("tag") val tag: List<String>? = null,
    @SerializedName("character_id") val characterID: List<String>? = null,
    @SerializedName("thread_id") val threadID: String? = null,
    @SerializedName("run_id") val runID: String? = null,
    @SerializedName("is_visible") val isVisible: Int? = null,
    @SerializedName("uid") val uID: Long? = null,
    @SerializedName("player_info_version") val playerInfoVersion: Int? = null,
    @SerializedName("Image") val image: Image? = null,
    @SerializedName("Video") val video: Video? = null,
    @SerializedName("TextInfo") val textInfo: TextInfo? = null,
    @SerializedName("Audio") val audio: Audio? = null,
    @SerializedName("FileInfo") val fileInfo: FileInfo? = null
) : Serializable {
    /**
     * Replaces the data class's generated toString, so logging or printing an instance shows only
     * its fully qualified class name and none of its property values.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
