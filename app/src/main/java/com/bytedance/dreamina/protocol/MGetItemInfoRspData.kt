/*
 * Wraps a list of EffectItem read from the effect_item_list JSON key, and is the type of
 * MGetItemInfoResponse's data field. A missing key leaves the list null. A null list equals
 * another null list but not an empty one, because equals compares the lists directly.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetItemInfoRspData(
  @SerializedName("effect_item_list")
  val effectItemList: List<EffectItem>? = null
) : Serializable {
  /**
   * Shared by all instances. When it is null, every override skips the proxy call and runs its
   * local logic.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @kotlin.jvm.Transient
  @Volatile
  var robustFieldMap: Any? = null
  override fun toString(): String {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoRspData.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31331)
      if (patchRedirectResult.a) return patchRedirectResult.b as String
    }
    return this@MGetItemInfoRspData.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoRspData.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31330)
      if (patchRedirectResult.a) return patchRedirectResult.e
    }
    return when {
      this === other -> true
      other !is MGetItemInfoRspData -> false
      this.effectItemList != other.effectItemList -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoRspData.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31329)
      if (patchRedirectResult.a) return patchRedirectResult.g
    }
    // With a single field there is no 31-multiplier chain, so the list's own hash is returned
    // directly. A null list gives 0, while an empty list gives 1 under the java.util.List
    // contract, so null and empty hash differently.
    return this.effectItemList?.hashCode() ?: 0
  }
}
