/*
 * Carries one page of history results: a list of Thread items, a next-page token, a total count, a
 * has_more flag and a string-keyed extra map. Each is nullable and filled by Gson from its
 * annotated key. equals compares all five properties, hashCode mixes them with factor 31, and
 * toString returns the class name. All three defer to PatchProxy.a when changeQuickRedirect is set
 * and the result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Thread
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ListUserHistoryResponseData(
  @SerializedName("threads")
  val threads: List<Thread>? = null,
  @SerializedName("next_page_token")
  val nextPageToken: String? = null,
  @SerializedName("total")
  val total: Int? = null,
  @SerializedName("has_more")
  val hasMore: Boolean? = null,
  @SerializedName("thread_extra_map")
  val threadExtraMap: Map<String, Any>? = null,
) : Serializable {
  /**
   * Transient and not part of equals or hashCode, so it never changes serialized form or equality.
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
      val result = PatchProxy.a(this, proxy, false, 14186)
      if (result.a) {
        return result.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(other, this, proxy, false, 14185)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is ListUserHistoryResponseData) {
      return false
    }
    // List equality is order-sensitive, so the same threads in a different order make two pages
    // unequal.
    if (this.threads != other.threads) return false
    if (this.nextPageToken != other.nextPageToken) return false
    if (this.total != other.total) return false
    // A null hasMore is not equal to false, so an absent has_more key differs from an explicit
    // false.
    if (this.hasMore != other.hasMore) return false
    // Map equality ignores entry order and compares values with their own equals.
    if (this.threadExtraMap != other.threadExtraMap) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14184)
      if (result.a) {
        return result.g
      }
    }
    // Example: with only total = 3 set, the steps give 0, 0, 3, then 3 × 31 = 93 for hasMore, then
    // 93 × 31 = 2883 for the map.
    var result = threads?.hashCode() ?: 0
    result = result * 31 + (nextPageToken?.hashCode() ?: 0)
    result = result * 31 + (total?.hashCode() ?: 0)
    result = result * 31 + (hasMore?.hashCode() ?: 0)
    result = result * 31 + (threadExtraMap?.hashCode() ?: 0)

    return result
  }
}
