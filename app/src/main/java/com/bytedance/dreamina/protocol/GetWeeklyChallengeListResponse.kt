/*
 * Wraps GetWeeklyChallengeListData in the same envelope that GetVideoCommonConfigResponse uses:
 * Gson maps ret, errmsg, systime and logid to strings and nests the page under data. As in the
 * other classes here, toString, equals and hashCode consult PatchProxy first whenever the static
 * changeQuickRedirect is non-null, and otherwise work only from these five fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class GetWeeklyChallengeListResponse(
  @SerializedName("ret")
  public val ret: String? = null,
  @SerializedName("errmsg")
  public val errmsg: String? = null,
  @SerializedName("systime")
  public val systime: String? = null,
  @SerializedName("logid")
  public val logid: String? = null,
  @SerializedName("data")
  public val `data`: GetWeeklyChallengeListData? = null,
) : Serializable {
  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31022)
      if (proxy.a) {
        return proxy.b as String
      }
    }

    return this::class.java.name
  }

  /**
   * Here PatchProxy receives both objects, other first, and can decide equality before any field
   * is compared.
   */
  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other,this, changeQuickRedirect, false, 31020)
      if (proxy.a) {
        return proxy.e
      }
    }

    // Comparison stops at the first differing field, and data is compared through
    // GetWeeklyChallengeListData.equals.
    if (this === other) return true
    if (other !is GetWeeklyChallengeListResponse) return false
    if (this.ret != other.ret) return false
    if (this.errmsg != other.errmsg) return false
    if (this.systime != other.systime) return false
    if (this.logid != other.logid) return false
    if (this.`data` != other.`data`) return false
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31019)
      if (proxy.a) {
        return proxy.g
      }
    }

    // Null fields add 0, so an envelope with only data set hashes to data's hash, because the
    // zeros before it stay 0 under ·31.
    var result = ret?.hashCode() ?: 0
    result = result * 31 + (errmsg?.hashCode() ?: 0)
    result = result * 31 + (systime?.hashCode() ?: 0)
    result = result * 31 + (logid?.hashCode() ?: 0)
    result = result * 31 + (`data`?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
