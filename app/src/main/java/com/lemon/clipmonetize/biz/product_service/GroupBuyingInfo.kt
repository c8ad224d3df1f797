/*
 * Wraps a single serialized string, style, which defaults to empty when the input omits it. As in
 * GiftInfo, equals, hashCode and toString each consult the shared static changeQuickRedirect
 * through PatchProxy first and return the proxied value only when the result's flag a is true;
 * otherwise plain comparison on style decides.
 */
package com.lemon.clipmonetize.biz.product_service

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

@Serializable
public data class GroupBuyingInfo public constructor(
    public val style: String = "",
) {
  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @kotlin.jvm.Transient
  @Volatile
  public var robustFieldMap: Any? = null

  public override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 126470)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) return true
    if (other !is GroupBuyingInfo) return false
    if (style != other.style) return false
    return true
  }

  public override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 126469)
      if (result.a) {
        return result.g
      }
    }
    // Hashing only style keeps hashCode consistent with equals, which also compares only style;
    // robustFieldMap is left out of both.
    return style.hashCode()
  }

  public override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 126472)
      if (result.a) {
        return result.b as String
      }
    }
    return "GroupBuyingInfo(style=$style)"
  }
}
