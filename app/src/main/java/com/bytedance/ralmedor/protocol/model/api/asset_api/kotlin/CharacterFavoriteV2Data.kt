/*
 * Pairs a character id with a nullable favorite flag as Gson-mapped data. A null isFavorite stays
 * distinct from false. Equality and hashing use both fields, after the shared changeQuickRedirect
 * check.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterFavoriteV2Data(
  @SerializedName("character_id")
  val characterID: String? = null,
  @SerializedName("is_favorite")
  val isFavorite: Boolean? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(this, redirect, false, 10407)
      if (proxy.a) return proxy.b as String
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(other, this, redirect, false, 10406)
      if (proxy.a) return proxy.e
    }
    if (this === other) return true
    if(other !is CharacterFavoriteV2Data) return false
    if (characterID != other.characterID) return false
    // Because isFavorite is a Boolean?, null and false compare as unequal.
    if (isFavorite != other.isFavorite) return false
    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(this, redirect, false, 10405)
      if (proxy.a) return proxy.g
    }
    // With characterID null and isFavorite true, the result is 31 * 0 + 1231 = 1231. With
    // isFavorite false, it is 1237.
    var result = characterID?.hashCode() ?: 0
    result = 31 * result + (isFavorite?.hashCode() ?: 0)
    return result
  }
}
