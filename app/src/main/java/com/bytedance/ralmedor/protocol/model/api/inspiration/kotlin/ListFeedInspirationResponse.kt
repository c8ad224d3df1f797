/*
 * Holds the envelope of an inspiration feed list reply, with the same five keys as
 * ListFeedDramaResponse but ListFeedInspirationResponseData in data, whose own equals and hashCode
 * this class calls. Property values, not identity, decide equality unless changeQuickRedirect is
 * set and supplies the answer.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedInspirationResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ListFeedInspirationResponseData? = null
) : Serializable {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(this, iFixer, false, 11869)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Only the class name is returned, so ret, errmsg and the log id never show up in text built
    // from toString.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(other, this, iFixer, false, 11868)
      if (proxy.a) {
        return proxy.e
      }
    }
    // A matching reference returns true at once; the is check rejects null and every other type
    // before any property is read.
    if (this === other) return true
    if (other !is ListFeedInspirationResponse) return false
    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    if (svrTime != other.svrTime) return false
    if (logID != other.logID) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(this, iFixer, false, 11867)
      if (proxy.a) {
        return proxy.g
      }
    }
    // svrTime is a boxed Long?, so its hashCode folds the high and low 32 bits together (value xor
    // value ushr 32) before the factor 31 mixes it in.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }
}
