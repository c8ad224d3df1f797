/*
 * Builds a batch mix request: Gson maps input_list to a list of MixAudioVideoInput and
 * commerce_info to a CommerceReqInfo, both nullable. toString, equals and hashCode return a
 * PatchProxy.a result instead of their own when changeQuickRedirect is set and that result's a
 * flag is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class MixAudioVideosReq(
  @SerializedName("input_list")
  public val inputList: List<MixAudioVideoInput>? = null,
  @SerializedName("commerce_info")
  public val commerceInfo: CommerceReqInfo? = null
) : Serializable {

  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31512)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    return this.javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this,
              changeQuickRedirect, false, 31511)
      if (proxy.a) {
        return proxy.e
      }
    }
    if (this !== other) {
      if (other !is MixAudioVideosReq) return false
      // List equality is order-sensitive, so the same inputs in another order make two requests
      // unequal.
      if (inputList != other.inputList) return false
      if (commerceInfo != other.commerceInfo) return false
    }
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31510)
      if (proxy.a) {
        return proxy.g
      }
    }
    // A null list hashes to 0 but an empty list hashes to 1, so an empty inputList with null
    // commerceInfo gives 1*31+0=31, while both null gives 0.
    var result = this.inputList.hashCode()
    result = result * 31 + this.commerceInfo.hashCode()
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
