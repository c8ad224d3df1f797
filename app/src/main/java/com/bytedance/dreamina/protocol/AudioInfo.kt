/*
 * Describes an audio resource (ids, URLs, format, size, durations, title, lyrics and a list of
 * Utterances captions) as nullable fields bound to JSON keys for Gson and Java serialization. Each
 * of toString, equals and hashCode first consults the shared changeQuickRedirect: if it is set and
 * the PatchProxy.a result has a true, that result's value is returned; otherwise the built-in code
 * runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * duration is an Int and durationMs a separate Long; the two are stored independently and nothing
 * here keeps them consistent.
 */
data class AudioInfo(
    @SerializedName("vid")
    val vid: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("encryption_key")
    val encryptionKey: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("lyrics")
    val lyrics: String? = null,
    @SerializedName("captions")
    val captions: List<Utterances>? = null,
    @SerializedName("duration_ms")
    val durationMs: Long? = null,
    @SerializedName("url")
    val url: String? = null
) : Serializable {

  /**
   * A per-instance slot, volatile for visibility across threads and transient so Java
   * serialization skips it; being outside the constructor, it is ignored by equals and hashCode,
   * and copy leaves it null.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val redirectTarget: ChangeQuickRedirect? = AudioInfo.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(this, redirectTarget, false, 30094)

      if (result.a) {
        return result.b as String
      }
    }
    return this.javaClass.getName()
  }

  override fun equals(other: Any?): Boolean {
    val redirectTarget: ChangeQuickRedirect? = AudioInfo.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(other, this, redirectTarget, false, 30093)

      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    } else if (other !is AudioInfo) {
      return false
    } else {
      val another: AudioInfo = other as AudioInfo
      // captions is compared element by element through List.equals, so the same Utterances in a
      // different order make two instances unequal.
      return vid == another.vid && duration == another.duration && audioUrl == another.audioUrl && link == another.link && format == another.format && size == another.size && encryptionKey == another.encryptionKey && title == another.title && lyrics == another.lyrics && captions == another.captions && durationMs == another.durationMs && url == another.url
    }
  }

  override fun hashCode(): Int {
    val redirectTarget: ChangeQuickRedirect? = AudioInfo.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(this, redirectTarget, false, 30092)

      if (result.a) {
        return result.g
      }
    }
    // Twelve fields fold in constructor order with null as 0; e.g. only size = 5 set gives 5 *
    // 31^6 for the six later fields, 4437518405, which wraps in Int arithmetic to 142551109.
    var result = vid?.hashCode() ?: 0
    result = result * 31 + (duration?.hashCode() ?: 0)
    result = result * 31 + (audioUrl?.hashCode() ?: 0)
    result = result * 31 + (link?.hashCode() ?: 0)
    result = result * 31 + (format?.hashCode() ?: 0)
    result = result * 31 + (size?.hashCode() ?: 0)
    result = result * 31 + (encryptionKey?.hashCode() ?: 0)
    result = result * 31 + (title?.hashCode() ?: 0)
    result = result * 31 + (lyrics?.hashCode() ?: 0)
    result = result * 31 + (captions?.hashCode() ?: 0)
    result = result * 31 + (durationMs?.hashCode() ?: 0)
    result = result * 31 + (url?.hashCode() ?: 0)
    return result
  }
}
