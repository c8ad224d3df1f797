/*
 * Holds publish request parameters that Gson writes under the @SerializedName keys: an integer
 * item type, item ids, title, action keys, icon, canvas data, a mode string, a flag to hide
 * reference images and nested PublishOpt options. All nine fields are nullable with null defaults,
 * so a caller sets only the fields it needs. equals, hashCode and toString consult the static
 * patch redirect before their field-based logic, as PublishData and PublishOpt do.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PublishReq(
  @SerializedName("item_type")
  val itemType: Int? = null,
  @SerializedName("item_id_list")
  val itemIdList: List<String>? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("act_key_list")
  val actKeyList: List<String>? = null,
  @SerializedName("icon")
  val icon: String? = null,
  @SerializedName("canvas_data")
  val canvasData: ReqCanvasData? = null,
  @SerializedName("mode")
  val mode: String? = null,
  @SerializedName("hide_ref_images")
  val hideRefImages: Boolean? = null,
  @SerializedName("publish_opt")
  val publishOpt: PublishOpt? = null,
) : Serializable {
  /**
   * Null here means every instance uses the fallback branches below.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val patchRedirect = changeQuickRedirect
    return if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 31661)
      // The string carries only the class name, so it reveals no field values.
      if (patchProxyResult.a) patchProxyResult.b as String else javaClass.name
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31660)
      if (patchProxyResult.a) return patchProxyResult.e
    }
    // Lists are compared by content and order, so the same ids in a different order make two
    // requests unequal. Nested canvasData and publishOpt use their own equals.
    return if (this === other) true else if (other !is PublishReq) false else itemType == other.itemType && itemIdList == other.itemIdList && title == other.title && actKeyList == other.actKeyList && icon == other.icon && canvasData == other.canvasData && mode == other.mode && hideRefImages == other.hideRefImages && publishOpt == other.publishOpt
  }

  override fun hashCode(): Int {
    val patchRedirect = changeQuickRedirect
    return if (patchRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 31658)
      // Folds the nine field hashes in declaration order with multiplier 31, counting null as 0.
      // With only itemType = 2 set, the result is 2 × 31^8, which wraps on Int overflow.
      if (patchProxyResult.a) patchProxyResult.g else ((((((((itemType?.hashCode() ?: 0) * 31 + (itemIdList?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31 + (actKeyList?.hashCode() ?: 0)) * 31 + (icon?.hashCode() ?: 0)) * 31 + (canvasData?.hashCode() ?: 0)) * 31 + (mode?.hashCode() ?: 0)) * 31 + (hideRefImages?.hashCode() ?: 0)) * 31 + (publishOpt?.hashCode() ?: 0)
    } else ((((((((itemType?.hashCode() ?: 0) * 31 + (itemIdList?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31 + (actKeyList?.hashCode() ?: 0)) * 31 + (icon?.hashCode() ?: 0)) * 31 + (canvasData?.hashCode() ?: 0)) * 31 + (mode?.hashCode() ?: 0)) * 31 + (hideRefImages?.hashCode() ?: 0)) * 31 + (publishOpt?.hashCode() ?: 0)
  }
}
