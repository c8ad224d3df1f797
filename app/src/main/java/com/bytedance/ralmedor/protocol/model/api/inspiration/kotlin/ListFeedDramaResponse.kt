/*
 * Holds the envelope of a drama feed list reply: Gson fills each nullable property from the JSON
 * key in its @SerializedName, an absent key leaves the property null, and the page itself sits in
 * data. Each override first checks the static changeQuickRedirect and, when the PatchProxy.a
 * result's a flag is set, returns that result's value; otherwise it runs its own body.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedDramaResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ListFeedDramaResponseData? = null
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
      val proxy = PatchProxy.a(this, iFixer, false, 11851)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(other, this, iFixer, false, 11850)
      if (proxy.a) {
        return proxy.e
      }
    }
    if (this === other) return true
    if (other !is ListFeedDramaResponse) return false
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
      val proxy = PatchProxy.a(this, iFixer, false, 11849)
      if (proxy.a) {
        return proxy.g
      }
    }
    // Null properties add 0, so if only ret is set the result is ret.hashCode() * 31^4 =
    // ret.hashCode() * 923521, and Int overflow wraps silently.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }
}
