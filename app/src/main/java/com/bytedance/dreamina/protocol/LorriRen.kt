/*
 * Pairs an asset id with a workspace id, both nullable and read from JSON keys by SerializedName.
 * The companion's hook lets PatchProxy.a answer toString, equals and hashCode first. When the hook
 * is unset or the result's a flag is false, the class compares and hashes just the two ids.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LorriRen(
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("workspace_id")
    val workspaceId: String? = null
) : Serializable {
  companion object {
    // Hotfix hook; when set, a method call may be answered by a patch instead
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

  override fun toString(): String {
    val quickRedirect = changeQuickRedirect
    return if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30463)
      if (proxyResult.a) {
        proxyResult.b as String
      } else javaClass.name
    } else {
      javaClass.name
    }
  }
  override fun equals(other: Any?): Boolean {
    val quickRedirect = changeQuickRedirect
    return if (quickRedirect != null) {
      val changeQuickRedirect = quickRedirect
      val patchProxyResult = PatchProxy.a(other, this,
          changeQuickRedirect,
          false, 30462
      )
      if (patchProxyResult.a) {
     return patchProxyResult.e
      }
        if (this !== other) {
           // Equal only when both ids match, and a null id matches only another null.
           return (other is LorriRen && assetId == other.assetId && workspaceId == other.workspaceId)
        }
        true
    } else {
      if (this !== other) {
        return (other is LorriRen && assetId == other.assetId && workspaceId == other.workspaceId)
      }
      true
    }
  }

  override fun hashCode(): Int {
    val quickRedirect = changeQuickRedirect
    if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30461)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // For example, assetId "a" (hash 97) with workspaceId null gives 97 * 31 + 0 = 3007.
    return (assetId?.hashCode() ?: 0) * 31 + (workspaceId?.hashCode() ?: 0)
  }
}
