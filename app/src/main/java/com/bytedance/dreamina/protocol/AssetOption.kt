/*
 * Holds a favorite flag and a list of favorited item ids, bound to JSON keys by Gson and
 * Java-serializable. Each of toString, equals and hashCode first reads the shared
 * changeQuickRedirect; when it is set and the PatchProxy.a result has a set to true, that result's
 * value is returned, otherwise the method's own logic runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetOption(
    @SerializedName("has_favorited")
    val hasFavorited: Boolean? = null,
    @SerializedName("favorite_item_id_list")
    val favoriteItemIdList: List<String>? = null
) : Serializable {

  /**
   * Declared in the body, so equals and hashCode ignore it; transient keeps it out of Java
   * serialization and, by Gson's defaults, out of JSON.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val redirectTarget: ChangeQuickRedirect? = AssetOption.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(this, redirectTarget, false, 30083)

      if (result.a) {
        return result.b as String
      }
    }
    return this.javaClass.getName()
  }

  override fun equals(other: Any?): Boolean {
    val redirectTarget: ChangeQuickRedirect? = AssetOption.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(other, this, redirectTarget, false, 30082)

      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    } else if (other !is AssetOption) {
      return false
    } else {
      val another: AssetOption = other as AssetOption
      return hasFavorited == another.hasFavorited && favoriteItemIdList == another.favoriteItemIdList
    }
  }

  override fun hashCode(): Int {
    val redirectTarget: ChangeQuickRedirect? = AssetOption.changeQuickRedirect
    if (redirectTarget == null) {
    } else {
      val result: PatchProxyResult = PatchProxy.a(this, redirectTarget, false, 30081)

      if (result.a) {
        return result.g
      }
    }
    // Null counts as 0; e.g. hasFavorited = true (Boolean hash 1231) with an empty list (List hash
    // 1) gives 1231 * 31 + 1 = 38162.
    var result = hasFavorited?.hashCode() ?: 0
    result = result * 31 + (favoriteItemIdList?.hashCode() ?: 0)
    return result
  }
}
