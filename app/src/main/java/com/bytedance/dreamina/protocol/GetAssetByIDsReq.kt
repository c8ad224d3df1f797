/*
 * Request body for fetching assets by a list of AssetID, with an optional GetAssetByIDsOption and
 * a top-level multi_size_image_config. Gson writes each field under its @SerializedName key, and
 * null fields stay null. The class follows the same patch pattern as its siblings: PatchProxy.a
 * may override toString, equals or hashCode only when changeQuickRedirect is not null.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAssetByIDsReq(
    @SerializedName("ids") val ids: List<AssetID>? = null,
    @SerializedName("option") val option: GetAssetByIDsOption? = null,
    @SerializedName("multi_size_image_config") val multiSizeImageConfig: List<ReqImageInfo>? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @kotlin.jvm.Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  // Hot-patch hook for the constructor
  init {
    if (changeQuickRedirect != null && PatchProxy.a(ids, option, multiSizeImageConfig, this, changeQuickRedirect, false, 30720).a) {
    }
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30719);
      if (patchProxyResult.a) return patchProxyResult.b as String
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30718);
      if (patchProxyResult.a) return patchProxyResult.e
    }

    if (this === other) return true
    if (other !is GetAssetByIDsReq) return false
    // List equality is element-wise and order-sensitive, so the same ids in another order give
    // unequal requests.
    if (ids != other.ids) return false
    if (option != other.option) return false
    if (multiSizeImageConfig != other.multiSizeImageConfig) return false
    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30717);
      if (patchProxyResult.a) return patchProxyResult.g
    }

    // Null ids, option and config all add 0, so an empty request hashes to 0.
    var result = ids.hashCode()
    result = 31 * result + option.hashCode()
    result = 31 * result + multiSizeImageConfig.hashCode()
    return result
  }
}
