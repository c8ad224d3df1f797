/*
 * Describes the request for the weekly challenge list, which Gson maps to image_info, offset,
 * count and status, with imageInfo nested as a ReqImageInfo. All four fields are nullable and
 * default to null. Equality and hashing cover exactly these fields unless the static
 * changeQuickRedirect hook is set, in which case PatchProxy may answer instead.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class GetWeeklyChallengeListReq(
  @SerializedName("image_info")
  public val imageInfo: ReqImageInfo? = null,
  @SerializedName("offset")
  public val offset: Int? = null,
  @SerializedName("count")
  public val count: Int? = null,
  @SerializedName("status")
  public val status: List<String>? = null,
) : Serializable {
  public override fun toString(): String {
    // When a redirect is installed, PatchProxy gets this instance and a fixed int and may supply
    // the string, skipping the class-name fallback.
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31015)
      if (proxy.a) {
        return proxy.b as String
      }
    }

    return this::class.java.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other,this, changeQuickRedirect, false, 31014)
      if (proxy.a) {
        return proxy.e
      }
    }

    // Two requests with every field null compare equal; status lists must match element by element
    // in order.
    if (this === other) return true
    if (other !is GetWeeklyChallengeListReq) return false
    if (this.imageInfo != other.imageInfo) return false
    if (this.offset != other.offset) return false
    if (this.count != other.count) return false
    if (this.status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31013)
      if (proxy.a) {
        return proxy.g
      }
    }

    // This uses the same four fields as equals, so equal requests hash alike while no redirect is
    // set; e.g. offset 0 and count 20 with the rest null give ((0·31+0)·31+20)·31+0 = 620.
    var result = imageInfo?.hashCode() ?: 0
    result = result * 31 + (offset?.hashCode() ?: 0)
    result = result * 31 + (count?.hashCode() ?: 0)
    result = result * 31 + (status?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
