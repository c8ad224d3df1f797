/*
 * Models a reply made of the string fields ret, errmsg, systime, logid and cacheSyncToken, plus a
 * nested data payload, all mapped from JSON keys by Gson. Equality and hashing cover all six
 * constructor fields. robustFieldMap is left out of both and is marked transient, so Java
 * serialization and Gson's default settings skip it. Like the other classes here, each override
 * consults changeQuickRedirect before running its own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetItemInfoResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("systime")
  val systime: String? = null,
  @SerializedName("logid")
  val logid: String? = null,
  @SerializedName("data")
  val `data`: MGetItemInfoRspData? = null,
  @SerializedName("cache_sync_token")
  val cacheSyncToken: String? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Volatile, so a write from one thread is visible to others. It is not a constructor property,
   * so copy() and the componentN() functions do not carry it.
   */
  @JvmField
  @kotlin.jvm.Transient
  @Volatile
  var robustFieldMap: Any? = null
  override fun toString(): String {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoResponse.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31327)
      if (patchRedirectResult.a) return patchRedirectResult.b as String
    }
    return this@MGetItemInfoResponse.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoResponse.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31326)
      if (patchRedirectResult.a) return patchRedirectResult.e
    }
    // Checks run in declaration order and stop at the first field that differs. data is compared
    // through MGetItemInfoRspData.equals, which compares its item list.
    return when {
      this === other -> true
      other !is MGetItemInfoResponse -> false
      this.ret != other.ret -> false
      this.errmsg != other.errmsg -> false
      this.systime != other.systime -> false
      this.logid != other.logid -> false
      this.data != other.data -> false
      this.cacheSyncToken != other.cacheSyncToken -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoResponse.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31324)
      if (patchRedirectResult.a) return patchRedirectResult.g
    }
    var result: Int = this.ret?.hashCode() ?: 0
    result = result * 31 + (this.errmsg?.hashCode() ?: 0)
    result = result * 31 + (this.systime?.hashCode() ?: 0)
    result = result * 31 + (this.logid?.hashCode() ?: 0)
    result = result * 31 + (this.data?.hashCode() ?: 0)
    return result * 31 + (this.cacheSyncToken?.hashCode() ?: 0)
  }
}
