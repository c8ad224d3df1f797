/*
 * Carries the measurements of one story-tab video play start as a report under the event name
 * story_tab_tech_video_play_start, with each property tagged by the JSON key Gson uses for it.
 * getVerifiers supplies one BooleanVerifier that lists only bmf_open. Every override, the
 * verifier's included, first calls PatchProxy.proxy with its own integer key and returns that
 * result when isSupported is true; it runs its own body only otherwise. equals, hashCode and
 * toString each walk all thirteen properties in declaration order, so a new property has to be
 * added to all three.
 */
package com.bytedance.dreamina.report.tech.reporter.story

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so only this class's methods and Gson's reflection read them.
 * downloadSpeed and timeSinceLaunch are the only nullable ones.
 */
data class StoryTabVideoPlayStartReporter(
  @SerializedName("cost")
  private val cost: Long,
  @SerializedName("action")
  private val action: String,
  @SerializedName("download_speed")
  private val downloadSpeed: String?,
  @SerializedName("story_id")
  private val storyId: String,
  @SerializedName("video_size")
  private val videoSize: Int,
  @SerializedName("video_duration")
  private val videoDuration: Long,
  @SerializedName("play_bitrate")
  private val playBitrate: Long,
  @SerializedName("video_resolution")
  private val videoResolution: String,
  @SerializedName("story_page")
  private val storyPage: String,
  @SerializedName("net_quality")
  private val netQuality: Int,
  @SerializedName("bmf_open")
  private val bmfOpen: Boolean,
  @SerializedName("time_since_launch")
  private val timeSinceLaunch: Long?,
  @SerializedName("is_new_player")
  private val isNewPlayer: Int,
) : Reportable("story_tab_tech_video_play_start") {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun getVerifiers(): List<ReportVerifier> {
    val PROXY = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect,
      false, 8810)
    if (PROXY.isSupported) {
      return PROXY.result as List<ReportVerifier>
    }
    // The verifier is built with this report's event and names bmf_open, the serialized key of
    // bmfOpen.
    return listOf(object : BooleanVerifier(event) {
      override fun getAllowedFields(): List<String>
        {
          val PROXY = PatchProxy.proxy(emptyArray<Any>(), this,
            changeQuickRedirect, false, 8809)
          return if (PROXY.isSupported) {
            PROXY.result as List<String>
          } else listOf("bmf_open")
        }
    })
  }

  override fun equals(other: Any?): Boolean {
    val PROXY = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
      8812)
    if (PROXY.isSupported) {
      return PROXY.result as Boolean
    }
    if (this === other) return true
    if (other !is StoryTabVideoPlayStartReporter) return false

    if (cost != other.cost) return false
    if (action != other.action) return false
    // Kotlin's != on nullable values treats two nulls as equal, which matches the 0 that hashCode
    // uses for a null.
    if (downloadSpeed != other.downloadSpeed) return false
    if (storyId != other.storyId) return false
    if (videoSize != other.videoSize) return false
    if (videoDuration != other.videoDuration) return false
    if (playBitrate != other.playBitrate) return false
    if (videoResolution != other.videoResolution) return false
    if (storyPage != other.storyPage) return false
    if (netQuality != other.netQuality) return false
    if (bmfOpen != other.bmfOpen) return false
    if (timeSinceLaunch != other.timeSinceLaunch) return false
    if (isNewPlayer != other.isNewPlayer) return false

    return true
  }

  override fun hashCode(): Int {
    val PROXY = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false,
      8811)
    if (PROXY.isSupported) {
      return PROXY.result as Int
    }
    // Each property is folded in with the 31 * result + h pattern, and Int fields add their value
    // directly. For example, a running result of 2 with bmfOpen true gives 31 * 2 + 1 = 63, and
    // overflow simply wraps.
    var result = cost.hashCode()
    result = 31 * result + action.hashCode()
    result = 31 * result + (downloadSpeed?.hashCode() ?: 0)
    result = 31 * result + storyId.hashCode()
    result = 31 * result + videoSize
    result = 31 * result + videoDuration.hashCode()
    result = 31 * result + playBitrate.hashCode()
    result = 31 * result + videoResolution.hashCode()
    result = 31 * result + storyPage.hashCode()
    result = 31 * result + netQuality
    result = 31 * result + (if (bmfOpen) 1 else 0)
    result = 31 * result + (timeSinceLaunch?.hashCode() ?: 0)
    result = 31 * result + isNewPlayer
    return result
  }

  override fun toString(): String {
    val PROXY = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false,
      8814)
    if (PROXY.isSupported) {
      return PROXY.result as String
    }
    return "StoryTabVideoPlayStartReporter(cost=$cost, action=$action, " +
      "downloadSpeed=$downloadSpeed, storyId=$storyId, videoSize=$videoSize, " +
      "videoDuration=$videoDuration, playBitrate=$playBitrate, " +
      "videoResolution=$videoResolution, storyPage=$storyPage, netQuality=$netQuality, " +
      "bmfOpen=$bmfOpen, timeSinceLaunch=$timeSinceLaunch, isNewPlayer=$isNewPlayer)"
  }
}
