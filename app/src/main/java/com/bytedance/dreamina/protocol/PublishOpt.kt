/*
 * Carries three nullable Boolean publish switches that Gson reads under the @SerializedName keys.
 * A null flag stays distinct from false in both equals and hashCode. Each override reads the
 * static patch redirect once into a local. It returns the redirect's result when that result's
 * flag a is set, and otherwise falls back to logic built from the fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PublishOpt(
  @SerializedName("public_clone_voice")
  val publicCloneVoice: Boolean? = null,
  @SerializedName("public_user_audio")
  val publicUserAudio: Boolean? = null,
  @SerializedName("public_user_video")
  val publicUserVideo: Boolean? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Volatile for cross-thread visibility. Transient, so it never joins equality or serialized
   * output.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val patchRedirect = changeQuickRedirect
    return if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 31655)
      // Without an accepted redirect result, this is just the class name.
      if (patchProxyResult.a) patchProxyResult.b as String else javaClass.name
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31654)
      if (patchProxyResult.a) return patchProxyResult.e
    }
    // All three flags are compared with ==, so null and false are unequal.
    return if (this === other) true else if (other !is PublishOpt) false else publicCloneVoice == other.publicCloneVoice && publicUserAudio == other.publicUserAudio && publicUserVideo == other.publicUserVideo
  }

  override fun hashCode(): Int {
    val patchRedirect = changeQuickRedirect
    return if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 31653)
      // Null adds 0, and Boolean hashes are 1231 for true and 1237 for false. With only
      // publicUserVideo true, the result is (0 × 31 + 0) × 31 + 1231 = 1231.
      if (patchProxyResult.a) patchProxyResult.g else ((publicCloneVoice?.hashCode() ?: 0) * 31 + (publicUserAudio?.hashCode() ?: 0)) * 31 + (publicUserVideo?.hashCode() ?: 0)
    } else ((publicCloneVoice?.hashCode() ?: 0) * 31 + (publicUserAudio?.hashCode() ?: 0)) * 31 + (publicUserVideo?.hashCode() ?: 0)
  }
}
