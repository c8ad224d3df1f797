/*
 * Carries audio settings (format, sample, speech and pitch rates, a timestamp switch, emotion and
 * its scale) as nullable fields bound to JSON keys for Gson and Java serialization. toString,
 * equals and hashCode each check the class-wide changeQuickRedirect first and return the
 * PatchProxy.a result's value when its a is true; otherwise they fall back to the built-in logic
 * below.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioConfig(
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("sample_rate")
    val sampleRate: Long? = null,
    @SerializedName("speech_rate")
    val speechRate: Long? = null,
    @SerializedName("pitch_rate")
    val pitchRate: Long? = null,
    @SerializedName("enable_timestamp")
    val enableTimestamp: Boolean? = null,
    @SerializedName("emotion")
    val emotion: String? = null,
    @SerializedName("emotion_scale")
    val emotionScale: Double? = null
) : Serializable {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  companion object {
    /**
     * Static and shared by every AudioConfig; while it is null, no PatchProxy call is made and the
     * built-in logic always runs.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val redirectTarget: ChangeQuickRedirect? = AudioConfig.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(this, redirectTarget, false, 30090)

      if (result.a) {
        return result.b as String
      }
    }
    // Returns only the qualified class name, e.g. com.bytedance.dreamina.protocol.AudioConfig, so
    // no field values appear, unlike a default data class toString.
    return this.javaClass.getName()
  }

  override fun equals(other: Any?): Boolean {
    val redirectTarget: ChangeQuickRedirect? = AudioConfig.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(other, this, redirectTarget, false, 30089)

      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    } else if (other !is AudioConfig) {
      return false
    } else {
      val another: AudioConfig = other as AudioConfig
      // All seven fields must match, and a null field matches only null.
      return format == another.format && sampleRate == another.sampleRate && speechRate == another.speechRate && pitchRate == another.pitchRate && enableTimestamp == another.enableTimestamp && emotion == another.emotion && emotionScale == another.emotionScale
    }
  }

  override fun hashCode(): Int {
    val redirectTarget: ChangeQuickRedirect? = AudioConfig.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(this, redirectTarget, false, 30088)

      if (result.a) {
        return result.g
      }
    }
    // Each field is multiplied by 31 once per later field, with Int overflow wrapping; e.g. only
    // emotionScale set hashes to emotionScale.hashCode(), while only sampleRate = 16000 gives
    // 16000 * 31^5 = 458066416000, which wraps to -1495084672.
    var result = format?.hashCode() ?: 0
    result = result * 31 + (sampleRate?.hashCode() ?: 0)
    result = result * 31 + (speechRate?.hashCode() ?: 0)
    result = result * 31 + (pitchRate?.hashCode() ?: 0)
    result = result * 31 + (enableTimestamp?.hashCode() ?: 0)
    result = result * 31 + (emotion?.hashCode() ?: 0)
    result = result * 31 + (emotionScale?.hashCode() ?: 0)
    return result
  }
}
