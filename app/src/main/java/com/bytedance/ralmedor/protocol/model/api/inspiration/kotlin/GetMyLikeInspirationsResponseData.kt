/*
 * Holds one page of liked inspirations read from JSON: the item list, a cursor string and a
 * has_more flag, all nullable and null by default. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, so keys missing from the JSON stay null.
 * Each override first checks changeQuickRedirect, and the built-in logic runs only when it is null
 * or when the PatchProxy result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMyLikeInspirationsResponseData(
  @SerializedName("inspirations")
  val inspirations: List<InspirationItem>? = null,
  @SerializedName("cursor")
  val cursor: String? = null,
  @SerializedName("has_more")
  val hasMore: Boolean? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Returns only the class name, so the text holds no field values.
   */
  override fun toString(): String{
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11628)
      if (result.a) {
        return result.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(other, this, it, false, 11625)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) return true
    if (other !is GetMyLikeInspirationsResponseData) return false
    // List equality compares elements in order, using each item's own equals.
    if (inspirations != other.inspirations) return false
    if (cursor != other.cursor) return false
    if (hasMore != other.hasMore) return false
    return true
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11624)
      if (result.a) {
        return result.g
      }
    }
    // Null fields count as 0. For example, with only cursor "a" set, the steps give 0, then
    // 31*0+97=97, then 31*97+0=3007.
    var result = inspirations?.hashCode() ?: 0
    result = 31 * result + (cursor?.hashCode() ?: 0)
    result = 31 * result + (hasMore?.hashCode() ?: 0)
    return result
  }

  @JvmField
  @Transient
  @Volatile var robustFieldMap: Any? = null

}
