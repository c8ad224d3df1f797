/*
 * Holds one brand video parsed from JSON by Gson, with transcoded variants keyed by string, the
 * origin video, a transcode status code and durations in both units given by the JSON.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandVideo(
  @SerializedName("transcoded_video")
  val transcodeVideo: Map<String, BrandVideoTranscode> = emptyMap(),
  @SerializedName("origin_video")
  val originVideo: BrandVideoTranscode = BrandVideoTranscode.EmptyVideo,// 原video的信息源
  @SerializedName("transcode_status")
  val tranStatus: Int = 0,
  @SerializedName("duration")
  val duration: Long = 0,
  @SerializedName("duration_ms")
  val durationMs: Long = 0
) {
  companion object {

    /**
     * A shared instance with every field at its default, for use where no video is present instead
     * of null.
     */
    val EmptyVideo = BrandVideo()

  }
}
