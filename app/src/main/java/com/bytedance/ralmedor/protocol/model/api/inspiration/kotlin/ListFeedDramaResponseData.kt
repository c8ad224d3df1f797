/*
 * Carries the page nested under ListFeedDramaResponse.data, with equality and hashing over all
 * four properties and the same changeQuickRedirect check in front of each override as its parent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedDramaResponseData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: Long? = null,
    @SerializedName("inspiration_list")
    val inspirationList: MutableList<InspirationItem>? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null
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
      val proxy = PatchProxy.a(this, iFixer, false, 11858)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Only the class name is returned, so a logged page shows none of its items or offsets.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(other, this, iFixer, false, 11856)
      if (proxy.a) {
        return proxy.e
      }
    }
    if (this === other) return true
    if (other !is ListFeedDramaResponseData) return false
    if (hasMore != other.hasMore) return false
    if (nextOffset != other.nextOffset) return false
    // List equality is element by element in order, so it relies on InspirationItem.equals, and a
    // null list never equals an empty one.
    if (inspirationList != other.inspirationList) return false
    if (inspirationPoolID != other.inspirationPoolID) return false
    return true
  }

  override fun hashCode(): Int {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(this, iFixer, false, 11855)
      if (proxy.a) {
        return proxy.g
      }
    }
    // A null hasMore and a false one hash differently: null adds 0 while false.hashCode() is 1237,
    // and equals also treats the two as different.
    var result = hasMore?.hashCode() ?: 0
    result = 31 * result + (nextOffset?.hashCode() ?: 0)
    result = 31 * result + (inspirationList?.hashCode() ?: 0)
    result = 31 * result + (inspirationPoolID?.hashCode() ?: 0)
    return result
  }
}
