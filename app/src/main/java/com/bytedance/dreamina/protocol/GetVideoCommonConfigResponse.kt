/*
 * Models the JSON reply that carries video common config: Gson fills ret, errmsg, systime and
 * logid from the keys given in each @SerializedName, and data nests a GetVideoCommonConfigData.
 * toString, equals and hashCode each call PatchProxy first when the static changeQuickRedirect is
 * set, and otherwise run their own field logic. Every field is nullable and defaults to null, so a
 * reply that lacks keys still builds.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class GetVideoCommonConfigResponse(
  @SerializedName("ret")
  public val ret: String? = null,
  @SerializedName("errmsg")
  public val errmsg: String? = null,
  @SerializedName("systime")
  public val systime: String? = null,
  @SerializedName("logid")
  public val logid: String? = null,
  @SerializedName("data")
  public val `data`: GetVideoCommonConfigData? = null,
) : Serializable {
  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31003)
      if (proxy.a) {
        return proxy.b as String
      }
    }

    // Only the JVM class name is returned, so a logged instance shows no field values.
    return this::class.java.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other,this, changeQuickRedirect, false, 31002)
      if (proxy.a) {
        return proxy.e
      }
    }

    if (this === other) return true
    if (other !is GetVideoCommonConfigResponse) return false
    if (this.ret != other.ret) return false
    if (this.errmsg != other.errmsg) return false
    if (this.systime != other.systime) return false
    if (this.logid != other.logid) return false
    if (this.`data` != other.`data`) return false
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31000)
      if (proxy.a) {
        return proxy.g
      }
    }

    // Fields are folded in the same order equals checks them, with multiplier 31 and 0 for null;
    // e.g. ret "0" (hash 48) with all else null gives 48·31⁴ = 44329008.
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
