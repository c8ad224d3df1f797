/*
 * Models a gift offer: a cycle length, its unit and an optional gift card list, mapped by
 * kotlinx.serialization to gift_cycle, gift_cycle_unit and gift_card_info_list, with the list left
 * null when absent. Each of equals, hashCode and toString first reads the shared companion field
 * changeQuickRedirect and returns the PatchProxy result only when that field is set and the
 * result's flag a is true; otherwise the field-by-field logic runs.
 */
package com.lemon.clipmonetize.biz.product_service

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

@Serializable
public data class GiftInfo public constructor(
    @SerialName(value = "gift_cycle")
    public val giftCycle: Int,
    @SerialName(value = "gift_cycle_unit")
    public val giftCycleUnit: String,
    @SerialName(value = "gift_card_info_list")
    public val giftCardInfoList: List<GiftCardInfo>? = null,
) {
  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Skipped by kotlinx and Java serialization, volatile for cross-thread visibility, and ignored
   * by equals, hashCode and toString.
   */
  @Transient
  @kotlin.jvm.Transient
  @Volatile
  public var robustFieldMap: Any? = null

  public override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 126459)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) return true
    if (other !is GiftInfo) return false
    if (giftCycle != other.giftCycle) return false
    if (giftCycleUnit != other.giftCycleUnit) return false
    if (giftCardInfoList != other.giftCardInfoList) return false
    return true
  }

  public override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 126458)
      if (patchResult.a) {
        return patchResult.g
      }
    }
    // Uses the usual 31-multiplier combination with silent Int overflow; for example, giftCycle 2
    // and a null list give 31 * (62 + unit hash), the null list adding 0.
    var result = giftCycle
    result = 31 * result + giftCycleUnit.hashCode()
    result = 31 * result + (giftCardInfoList?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 126460)
      if (result.a) {
        return result.b as String
      }
    }
    return "GiftInfo(giftCycle=$giftCycle, giftCycleUnit=$giftCycleUnit, giftCardInfoList=$giftCardInfoList)"
  }
}
