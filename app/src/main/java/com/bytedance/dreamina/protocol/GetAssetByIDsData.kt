/*
 * Carries an asset lookup result both as a list and as a two-level map from Int keys to
 * String-keyed Assets. Gson reads both through @SerializedName, and either may be null. Like the
 * other protocol classes here, its equals and hashCode defer to PatchProxy.a only when
 * changeQuickRedirect is set and the returned a flag is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAssetByIDsData(
    @SerializedName("asset_map") val assetMap: Map<Int, Map<String, Asset>>? = null,
    @SerializedName("asset_list") val assetList: List<Asset>? = null
) :Serializable{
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
    if (changeQuickRedirect != null && PatchProxy.a(assetMap, assetList, this, changeQuickRedirect, false, 30708).a) {
    }
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30709);
      if (patchProxyResult.a) return patchProxyResult.b as String
    }
    // Returns the class name only, so no asset contents appear in logs.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30707);
      if (patchProxyResult.a) return patchProxyResult.e
    }

    if (this === other) return true
    if (other !is GetAssetByIDsData) return false
    // Map equality ignores entry order, while list equality depends on element order.
    if (assetMap != other.assetMap) return false
    if (assetList != other.assetList) return false
    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30706);
      if (patchProxyResult.a) return patchProxyResult.g
    }

    // A null field adds 0, so assetMap null and assetList hash L gives L, because 31 times 0 plus
    // L is L.
    var result = assetMap.hashCode()
    result = 31 * result + assetList.hashCode()
    return result
  }
}
