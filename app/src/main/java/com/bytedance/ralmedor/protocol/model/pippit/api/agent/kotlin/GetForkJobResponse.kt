/*
 * Wraps a server reply: a ret code, errmsg, svr_time, log_id and a nested GetForkJobResponseData
 * payload, each nullable with a null default. Equality and hashing cover all five fields and
 * recurse into the payload's own equals and hashCode. The constructor, toString, equals and
 * hashCode each consult changeQuickRedirect before their own logic, in the same way as the request
 * class.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetForkJobResponse (
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val data: GetForkJobResponseData? = null,
  ) : Serializable {


  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Because the field is transient, Java serialization and Gson's default settings skip it. It
   * also takes no part in equals or hashCode.
   */
  @JvmField
  @Volatile
  @field:Transient
  var robustFieldMap: Any? = null

  init {
    // hotfix dispatch for the constructor
    val cqr = changeQuickRedirect
    if (cqr != null) {
      PatchProxy.a(ret, errmsg, svrTime, logID, data, this, cqr, false, 14109)
    }
  }

  override fun toString(): String {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14110)
      if (patchRst.a) {
        return patchRst.b as String
      }
    }

    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(other, this, cqr, false, 14107)
      if (patchRst.a) {
        return patchRst.e
      }
    }

    if (this === other) {
      return true
    }

    if (other !is GetForkJobResponse) {
      return false
    }

    val o = other as GetForkJobResponse
    if (this.ret != o.ret) return false
    if (this.errmsg != o.errmsg) return false
    if (this.svrTime != o.svrTime) return false
    if (this.logID != o.logID) return false
    // The data field compares through GetForkJobResponseData.equals, so two replies match only
    // when every payload field matches too.
    if (this.data != o.data) return false

    return true
  }

  override fun hashCode(): Int {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14106)
      if (patchRst.a) {
        return patchRst.g
      }
    }

    var hash = 0
    hash = 31 * hash + (ret?.hashCode() ?: 0)
    hash = 31 * hash + (errmsg?.hashCode() ?: 0)
    // Fields fold in declaration order. With only svrTime = 5 set, the hash is 5 here, 155 after
    // logID and 4805 after data.
    hash = 31 * hash + (svrTime?.hashCode() ?: 0)
    hash = 31 * hash + (logID?.hashCode() ?: 0)
    hash = 31 * hash + (data?.hashCode() ?: 0)

    return hash
  }
}
