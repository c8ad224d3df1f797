/*
 * Holds a publish result read by Gson under the @SerializedName keys: an item id, a
 * string-to-string id map and an item object, all nullable and null by default. equals, hashCode
 * and toString each offer the call to the static patch redirect first and use their own logic only
 * when it is null or declines.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PublishData(
  @SerializedName("item_id")
  val itemId: String? = null,
  @SerializedName("item_id_map")
  val itemIdMap: Map<String, String>? = null,
  @SerializedName("item")
  val item: EffectItem? = null,
) : Serializable {
  companion object {
    /**
     * Shared by all instances. While it stays null, every override runs its built-in logic.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient, so Java serialization and Gson's default settings both skip it.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val patchRedirect = changeQuickRedirect
    return if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 31650)
      // When the redirect result has flag a set, it supplies the string. Otherwise only the class
      // name is returned, never field values.
      if (patchProxyResult.a) patchProxyResult.b as String else javaClass.name
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31649)
      if (patchProxyResult.a) return patchProxyResult.e
    }
    return if (this === other) true else if (other !is PublishData) false else itemId == other.itemId && itemIdMap == other.itemIdMap && item == other.item
  }

  override fun hashCode(): Int {
    val patchRedirect = changeQuickRedirect
    return if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 31646)
      // A null field adds 0. With only itemId set to hash h, the result is h × 961.
      if (patchProxyResult.a) patchProxyResult.g else ((itemId?.hashCode() ?: 0) * 31 + (itemIdMap?.hashCode() ?: 0)) * 31 + (item?.hashCode() ?: 0)
    } else ((itemId?.hashCode() ?: 0) * 31 + (itemIdMap?.hashCode() ?: 0)) * 31 + (item?.hashCode() ?: 0)
  }
}
