/*
 * Holds the query for a paged history listing as a Serializable value that Gson fills from the
 * snake_case keys in the annotations. Every property defaults to null, so any key missing from the
 * JSON leaves its property null. equals and hashCode use all eight properties, while toString
 * gives only the class name. Each override first reads the shared changeQuickRedirect; if it is
 * set and the PatchProxy.a result has its a flag true, that result's value is returned instead of
 * the computed one.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.PippitUserInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ListUserHistoryRequest(
  @SerializedName("user")
  val user: PippitUserInfo? = null,
  @SerializedName("start_time")
  val startTime: Long? = null,
  @SerializedName("end_time")
  val endTime: Long? = null,
  @SerializedName("page_size")
  val pageSize: Int? = null,
  @SerializedName("page_token")
  val pageToken: String? = null,
  @SerializedName("scopes")
  val scopes: List<String>? = null,
  @SerializedName("generate_types")
  val generateTypes: List<String>? = null,
  @SerializedName("project_id")
  val projectID: Long? = null,
) : Serializable {
  /**
   * Transient keeps this out of Java serialization and out of Gson's default field handling. It is
   * also left out of equals and hashCode, so setting it never changes equality.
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
    // The static field is copied into a local once, so the null check and the PatchProxy call see
    // the same value even if another thread reassigns it.
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14175)
      if (result.a) {
        return result.b as String
      }
    }
    // Prints only the fully qualified class name and never the property values, unlike a generated
    // data class toString.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(other, this, proxy, false, 14173)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is ListUserHistoryRequest) {
      return false
    }
    // Each == calls equals on the boxed numbers, Strings and Lists. Lists such as scopes match
    // only when they hold equal elements in the same order.
    if (this.user != other.user) return false
    if (this.startTime != other.startTime) return false
    if (this.endTime != other.endTime) return false
    if (this.pageSize != other.pageSize) return false
    if (this.pageToken != other.pageToken) return false
    if (this.scopes != other.scopes) return false
    if (this.generateTypes != other.generateTypes) return false
    if (this.projectID != other.projectID) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14172)
      if (result.a) {
        return result.g
      }
    }
    // Nulls count as 0, and each step multiplies by 31 with Int overflow wrapping. With only
    // projectID = 1L set, every earlier step stays 0 and the result is 1. A lone user with hash h
    // gives h times 31 to the seventh power.
    var result = user?.hashCode() ?: 0
    result = result * 31 + (startTime?.hashCode() ?: 0)
    result = result * 31 + (endTime?.hashCode() ?: 0)
    result = result * 31 + (pageSize?.hashCode() ?: 0)
    result = result * 31 + (pageToken?.hashCode() ?: 0)
    result = result * 31 + (scopes?.hashCode() ?: 0)
    result = result * 31 + (generateTypes?.hashCode() ?: 0)
    result = result * 31 + (projectID?.hashCode() ?: 0)

    return result
  }
}
