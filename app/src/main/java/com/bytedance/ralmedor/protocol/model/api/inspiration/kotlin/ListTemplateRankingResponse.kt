/*
 * Models the JSON reply that Gson maps into this class, wrapping the
 * ListTemplateRankingResponseData payload beside ret, errmsg, svrTime and logID. The constructor,
 * toString, equals and hashCode first check the shared static changeQuickRedirect. When it is set,
 * they pass their inputs to PatchProxy.a, and the three overrides return its result when its a is
 * true. Otherwise they run the plain field-based bodies below.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class ListTemplateRankingResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val data: ListTemplateRankingResponseData? = null
): Serializable {
  companion object {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null


  }

  @Volatile @Transient var robustFieldMap: Any? = null

  init {
    if (ListTemplateRankingResponse.changeQuickRedirect != null) {
      PatchProxy.a(
        ret,
        errmsg,
        svrTime,
        logID,
        data,
        this, ListTemplateRankingResponse.changeQuickRedirect, false, 11949)
    }
  }

  override fun toString(): String {
    if (ListTemplateRankingResponse.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this, ListTemplateRankingResponse.changeQuickRedirect, false, 11947)
      if (proxy.a) return proxy.b as String
    }
    // The plain path returns only the runtime class name, so instances with different fields print
    // identically.
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    if (ListTemplateRankingResponse.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this, ListTemplateRankingResponse.changeQuickRedirect, false, 11945)
      if (proxy.a) return proxy.e
    }
    if (this === other) return true
    if (other !is ListTemplateRankingResponse) return false
    return Objects.equals(this.ret, other.ret) &&
      Objects.equals(this.errmsg, other.errmsg) &&
      Objects.equals(this.svrTime, other.svrTime) &&
      Objects.equals(this.logID, other.logID) &&
      Objects.equals(this.data, other.data)
  }

  override fun hashCode(): Int {
    if (ListTemplateRankingResponse.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this, ListTemplateRankingResponse.changeQuickRedirect, false, 11944)
      if (proxy.a) return proxy.g
    }
    // Null fields count as 0, and the 31 multiplier wraps on Int overflow; with only errmsg set to
    // a value hashing to h, the result is 29791 * h, which is 31 cubed times h.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }
}
