/*
 * Holds one page of weekly challenge entries as Gson reads it: actInfoList carries
 * WeeklyChallengeActInfo items, and hasMore and nextOffset come from has_more and next_offset. Its
 * equals, hashCode and toString defer to PatchProxy when the static changeQuickRedirect is set,
 * and otherwise use the fields below.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class GetWeeklyChallengeListData(
  @SerializedName("act_info_list")
  public val actInfoList: List<WeeklyChallengeActInfo>? = null,
  @SerializedName("has_more")
  public val hasMore: Boolean? = null,
  @SerializedName("next_offset")
  public val nextOffset: Int? = null,
) : Serializable {
  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31010)
      if (proxy.a) {
        return proxy.b as String
      }
    }

    return this::class.java.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other,this, changeQuickRedirect, false, 31008)
      if (proxy.a) {
        return proxy.e
      }
    }

    // The identity check comes first, then type, then each field; list equality depends on element
    // order.
    if (this === other) return true
    if (other !is GetWeeklyChallengeListData) return false
    if (this.actInfoList != other.actInfoList) return false
    if (this.hasMore != other.hasMore) return false
    if (this.nextOffset != other.nextOffset) return false
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,changeQuickRedirect, false, 31006)
      if (proxy.a) {
        return proxy.g
      }
    }

    // With actInfoList null, hasMore true (hash 1231) and nextOffset 5, this steps 0, then 1231,
    // then 1231·31+5 = 38166.
    var result = actInfoList?.hashCode() ?: 0
    result = result * 31 + (hasMore?.hashCode() ?: 0)
    result = result * 31 + (nextOffset?.hashCode() ?: 0)
    return result
  }

  /**
   * A single static slot is shared by all instances, null by default, so every method runs its
   * plain body until something assigns it.
   */
  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
