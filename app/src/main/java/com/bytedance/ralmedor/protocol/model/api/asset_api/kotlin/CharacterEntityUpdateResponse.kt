/*
 * Models the reply to a character-entity update. It uses the same ret, errmsg, svr_time and log_id
 * envelope as the list response, but its data key holds a single Character instead of a list
 * payload. Gson fills each field from its SerializedName key, and a missing key leaves the field
 * at its null default.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterEntityUpdateResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val `data`: Character? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(this, redirect, false, 10400)
      // The cast assumes the proxied value is a String. Any other type throws a
      // ClassCastException.
      if (proxy.a) return proxy.b as String
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(other, this, redirect, false, 10399)
      if (proxy.a) return proxy.e
    }
    // Fields are compared in declaration order, and the first mismatch returns false. The data
    // field is compared with Character's own equals.
    if (this === other) return true
    if(other !is CharacterEntityUpdateResponse) return false
    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    if (svrTime != other.svrTime) return false
    if (logID != other.logID) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(this, redirect, false, 10398)
      if (proxy.a) return proxy.g
    }
    // Each step multiplies the running total by 31 before it adds the next field's hash, so field
    // position matters. For example, swapping the errmsg and logID values changes the result.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }
}
