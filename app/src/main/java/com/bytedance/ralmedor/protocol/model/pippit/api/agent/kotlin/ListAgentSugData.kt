/*
 * Holds one page of AgentSug items with paging data (has_more, page and page_size), all nullable
 * with null defaults. equals and hashCode include the list itself, so two pages match only when
 * their lists hold equal items in the same order. Like the other models, each method returns
 * PatchProxy.a's value when changeQuickRedirect is set and the result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListAgentSugData (
  @SerializedName("list")
  val list: List<AgentSug>? = null,
  @SerializedName("has_more")
  val hasMore: Boolean? = null,
  @SerializedName("page")
  val page: Int? = null,
  @SerializedName("page_size")
  val pageSize: Int? = null,
  ) : Serializable {


  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @Volatile
  @field:Transient
  var robustFieldMap: Any? = null

  init {
    // hotfix dispatch for the constructor
    val cqr = changeQuickRedirect
    if (cqr != null) {
      PatchProxy.a(list, hasMore, page, pageSize, this, cqr, false, 14118)
    }
  }

  override fun toString(): String {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14121)
      if (patchRst.a) {
        return patchRst.b as String
      }
    }

    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(other, this, cqr, false, 14120)
      if (patchRst.a) {
        return patchRst.e
      }
    }

    if (this === other) {
      return true
    }

    if (other !is ListAgentSugData) {
      return false
    }

    val o = other as ListAgentSugData
    // List equality is element by element and order-sensitive, and a null list never equals an
    // empty one.
    if (this.list != o.list) return false
    if (this.hasMore != o.hasMore) return false
    if (this.page != o.page) return false
    if (this.pageSize != o.pageSize) return false

    return true
  }

  override fun hashCode(): Int {
    val cqr = changeQuickRedirect
    if (cqr != null) {
      val patchRst = PatchProxy.a(this, cqr, false, 14119)
      if (patchRst.a) {
        return patchRst.g
      }
    }

    var hash = 0
    hash = 31 * hash + (list?.hashCode() ?: 0)
    // Boolean hashes follow Java: true gives 1231, false gives 1237, and null maps to 0 here.
    hash = 31 * hash + (hasMore?.hashCode() ?: 0)
    // If only page = 2 is set, the hash is 2 after this line and 62 after pageSize.
    hash = 31 * hash + (page?.hashCode() ?: 0)
    hash = 31 * hash + (pageSize?.hashCode() ?: 0)

    return hash
  }
}
