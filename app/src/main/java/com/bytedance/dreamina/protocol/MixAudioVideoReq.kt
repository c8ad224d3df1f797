/*
 * Holds one audio-video mix request: Gson maps the input, submit_id, commerce_info and scene JSON
 * keys to nullable fields that all default to null. Each of toString, equals and hashCode first
 * calls PatchProxy.a while the companion's changeQuickRedirect is set, and returns the proxy's
 * value only when its a flag is true; otherwise the local logic below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class MixAudioVideoReq(
  @SerializedName("input")
  public val input: MixAudioVideoInput? = null,
  @SerializedName("submit_id")
  public val submitId: String? = null,
  @SerializedName("commerce_info")
  public val commerceInfo: CommerceReqInfo? = null,
  @SerializedName("scene")
  public val scene: Int? = null
) : Serializable {

  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31496)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Returns only the class name, never the field values.
    return this.javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this,
              changeQuickRedirect, false, 31494)
      if (proxy.a) {
        return proxy.e
      }
    }
    if (this !== other) {
      if (other !is MixAudioVideoReq) return false
      if (input != other.input) return false
      if (submitId != other.submitId) return false
      if (commerceInfo != other.commerceInfo) return false
      if (scene != other.scene) return false
    }
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31493)
      if (proxy.a) {
        return proxy.g
      }
    }
    // Kotlin's nullable hashCode gives 0 for null, so an all-null request hashes to 0; with only
    // submitId "a" (hash 97) the steps are 97, 97*31=3007, then 3007*31=93217.
    var result = this.input.hashCode()
    result = result * 31 + this.submitId.hashCode()
    result = result * 31 + this.commerceInfo.hashCode()
    result = result * 31 + this.scene.hashCode()
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
