/*
 * Models the outer layer of a history-list reply: the ret and errmsg strings, svr_time, log_id and
 * a nested ListUserHistoryResponseData under data. Each property is nullable and Gson-mapped by
 * its annotation. equals and hashCode follow the five properties in declaration order, and
 * toString yields only the class name. PatchProxy.a can preempt all three when changeQuickRedirect
 * is set.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ListUserHistoryResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val `data`: ListUserHistoryResponseData? = null,
) : Serializable {
  /**
   * Transient and excluded from equals and hashCode, so it never affects serialization output or
   * equality.
   */
  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14181)
      if (result.a) {
        return result.b as String
      }
    }
    // Returns just the class name, so logging a response shows none of its fields.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(other, this, proxy, false, 14179)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is ListUserHistoryResponse) {
      return false
    }
    if (this.ret != other.ret) return false
    if (this.errmsg != other.errmsg) return false
    if (this.svrTime != other.svrTime) return false
    if (this.logID != other.logID) return false
    // This delegates to ListUserHistoryResponseData.equals, so two responses match only if their
    // nested threads, tokens, totals, flags and maps match too.
    if (this.`data` != other.`data`) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14178)
      if (result.a) {
        return result.g
      }
    }
    // Example: with only svrTime = 5L set, the steps give 0, 0, 5, then 5 × 31 = 155 for logID,
    // then 155 × 31 = 4805 for data.
    var result = ret?.hashCode() ?: 0
    result = result * 31 + (errmsg?.hashCode() ?: 0)
    result = result * 31 + (svrTime?.hashCode() ?: 0)
    result = result * 31 + (logID?.hashCode() ?: 0)
    result = result * 31 + (`data`?.hashCode() ?: 0)

    return result
  }
}
