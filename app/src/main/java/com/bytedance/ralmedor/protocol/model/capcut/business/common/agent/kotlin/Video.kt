/*
 * Holds one video record exchanged as JSON, with each property bound by Gson's SerializedName to a
 * snake_case key such as "asset_id" or "render_rsp_map". Every property is nullable and defaults
 * to null, so a key absent from the JSON leaves its property null, and callers must null-check
 * before use. The class is Java-Serializable and replaces the data-class toString with the bare
 * class name.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.VideoMetaV2
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * equals, hashCode and copy still use all properties; only toString is overridden. Java
 * serialization succeeds only if any non-null nested value and the map contents are serializable
 * too.
 */
data class Video(
  @SerializedName("asset_id")
  val assetID: String? = null,
  @SerializedName("uri")
  val uRI: String? = null,
  @SerializedName("metadata")
  val metadata: VideoMetaV2? = null,
  @SerializedName("url")
  val uRL: String? = null,
  @SerializedName("caption")
  val caption: String? = null,
  @SerializedName("render_task_id")
  val renderTaskID: String? = null,
  @SerializedName("cover_url")
  val coverUrl: String? = null,
  @SerializedName("music_meta")
  val musicMeta: MusicMeta? = null,
  @SerializedName("preview_url")
  val previewUrl: String? = null,
  @SerializedName("render_task_status")
  val renderTaskStatus: Int? = null,
  @SerializedName("draft_key")
  val draftKey: String? = null,
  @SerializedName("package_id")
  val packageID: String? = null,
  @SerializedName("vid")
  val vID: String? = null,
  @SerializedName("render_rsp_map")
  val renderRspMap: Map<String, String>? = null,
  @SerializedName("download_url")
  val downloadUrl: String? = null,
  @SerializedName("ratio")
  val ratio: Int? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("duration")
  val duration: Double? = null,
  @SerializedName("width")
  val width: Int? = null,
  @SerializedName("height")
  val height: Int? = null,
  @SerializedName("cover_preview_url")
  val coverPreviewURL: String? = null,
  @SerializedName("cover_preview_key")
  val coverPreviewKey: String? = null,
  @SerializedName("player_info")
  val playerInfo: PlayerInfo? = null,
  @SerializedName("preview_url_v2")
  val previewUrlV2: String? = null,
  @SerializedName("unique_id")
  val uniqueID: String? = null,
  @SerializedName("scene_segment")
  val sceneSegment: SceneSegment? = null,
  @SerializedName("pippit_asset_id")
  val pippitAssetID: String? = null,
  @SerializedName("extra")
  val extra: Map<String, String>? = null
) : Serializable {

  // Only the class name, so field values never end up in logs.
  override fun toString(): String = javaClass.name
}
