/*
 * Carries the measurements of one story-tab video play trigger as a report under the event name
 * story_tab_tech_video_play_trigger, with each property tagged by its Gson JSON key. Compared with
 * the play-start report it has no cost or time_since_launch, and action may be null. getVerifiers
 * returns one BooleanVerifier that lists only bmf_open. Every override first calls
 * PatchProxy.proxy with its own integer key and returns that result when isSupported is true.
 * equals, hashCode and toString cover all eleven properties in the same order.
 */
package com.bytedance.dreamina.report.tech.reporter.story

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class StoryTabVideoPlayTriggerReporter(
  @SerializedName("action")
  private val action: String?,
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
  @SerializedName("is_new_player")
  private val isNewPlayer: Int,
) : Reportable("story_tab_tech_video_play_trigger") {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun getVerifiers(): List<ReportVerifier> {
    val PROXY = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect,
      false, 8817)
    if (PROXY.isSupported) {
      return PROXY.result as List<ReportVerifier>
    }
    return listOf(object : BooleanVerifier(event) {
      override fun getAllowedFields(): List<String>
        {
          // If the proxy does not support this call, the allowed list is just bmf_open, the
          // serialized key of bmfOpen.
          val PROXY = PatchProxy.proxy(emptyArray<Any>(), this,
            changeQuickRedirect, false, 8816)
          return if (PROXY.isSupported) {
            PROXY.result as List<String>
          } else listOf("bmf_open")
        }
    })
  }

  override fun equals(other: Any?): Boolean {
    val PROXY = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
      8819)
    if (PROXY.isSupported) {
      return PROXY.result as Boolean
    }
    if (this === other) return true
    if (other !is StoryTabVideoPlayTriggerReporter) return false

    // action and downloadSpeed are nullable, and != counts two nulls as equal, in line with
    // hashCode mapping a null to 0.
    if (action != other.action) return false
    if (downloadSpeed != other.downloadSpeed) return false
    if (storyId != other.storyId) return false
    if (videoSize != other.videoSize) return false
    if (videoDuration != other.videoDuration) return false
    if (playBitrate != other.playBitrate) return false
    if (videoResolution != other.videoResolution) return false
    if (storyPage != other.storyPage) return false
    if (netQuality != other.netQuality) return false
    if (bmfOpen != other.bmfOpen) return false
    if (isNewPlayer != other.isNewPlayer) return false

    return true
  }

  override fun hashCode(): Int {
    val PROXY = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false,
      8818)
    if (PROXY.isSupported) {
      return PROXY.result as Int
    }
    // A null action seeds the hash with 0, and each later step is 31 * result + h, with Int fields
    // added as they are. For example, with action and downloadSpeed both null the result is still
    // 0 before storyId, so after storyId it equals storyId.hashCode().
    var result = action?.hashCode() ?: 0
    result = 31 * result + (downloadSpeed?.hashCode() ?: 0)
    result = 31 * result + storyId.hashCode()
    result = 31 * result + videoSize
    result = 31 * result + videoDuration.hashCode()
    result = 31 * result + playBitrate.hashCode()
    result = 31 * result + videoResolution.hashCode()
    result = 31 * result + storyPage.hashCode()
    result = 31 * result + netQuality
    // bmfOpen contributes 1 when true and 0 when false.
    result = 31 * result + (if (bmfOpen) 1 else 0)
    result = 31 * result + isNewPlayer
    return result
  }

  override fun toString(): String {
    val PROXY = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false,
      8821)
    if (PROXY.isSupported) {
      return PROXY.result as String
    }
    return "StoryTabVideoPlayTriggerReporter(action=$action, " +
      "downloadSpeed=$downloadSpeed, storyId=$storyId, videoSize=$videoSize, " +
      "videoDuration=$videoDuration, playBitrate=$playBitrate, " +
      "videoResolution=$videoResolution, storyPage=$storyPage, " +
      "netQuality=$netQuality, bmfOpen=$bmfOpen, isNewPlayer=$isNewPlayer)"
  }
}
