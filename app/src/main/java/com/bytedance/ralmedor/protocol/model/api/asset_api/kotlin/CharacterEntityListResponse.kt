/*
 * Holds the Gson-mapped reply to a character-entity list request: a status string, an error
 * message, the server time, a log id and a CharacterEntityListData payload. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null. Each of
 * toString, equals and hashCode first checks the shared changeQuickRedirect hook, and runs its own
 * body when the hook is null or when PatchProxy's result does not take over.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterEntityListResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val `data`: CharacterEntityListData? = null,
) : Serializable {
  /**
   * This field is static and shared by all instances. While it stays null, every override below
   * skips PatchProxy and runs its own logic.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient keeps this field out of Java serialization. Gson also skips transient fields by
   * default, so the field never changes the JSON.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(this, redirect, false, 10390)
      if (proxy.a) return proxy.b as String
    }
    // Only the class name is returned, so logs show no field values.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(other, this, redirect, false, 10389)
      if (proxy.a) return proxy.e
    }
    if (this === other) return true
    if(other !is CharacterEntityListResponse) return false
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
      val proxy = PatchProxy.a(this, redirect, false, 10388)
      if (proxy.a) return proxy.g
    }
    // A null field adds 0, so a response with every field null hashes to 0.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }
}
