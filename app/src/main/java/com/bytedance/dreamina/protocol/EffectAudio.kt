/*
 * Holds an audio reference that Gson decodes: a vid string and the nested AudioInfo under
 * origin_audio, each null when its key is absent. Each override first checks the static
 * changeQuickRedirect and returns the PatchProxy.a result's value when its a flag is true.
 * Otherwise equality and hashing use both fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectAudio(
    @SerializedName("vid")
    val vid: String? = null,
    @SerializedName("origin_audio")
    val originAudio: AudioInfo? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30362)
      if (result.a) {
        return result.b as String
      }
    }
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(
        other, this, proxy,
        false, 30361
      )
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is EffectAudio) {
      return false
    }
    // Both fields must match, and originAudio is compared with AudioInfo's own equals.
    return vid == other.vid && originAudio == other.originAudio
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30360)
      if (result.a) {
        return result.g
      }
    }
    var result = vid.hashCode()
    // This combines the two hashes with a multiplier of 31. With both fields null the result is 31
    // * 0 + 0 = 0.
    result = 31 * result + originAudio.hashCode()
    return result
  }
}
