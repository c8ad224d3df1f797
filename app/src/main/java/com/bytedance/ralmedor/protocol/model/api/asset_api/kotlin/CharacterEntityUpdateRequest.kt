/*
 * Carries the Character data sent to update a character entity. The JSON keys "CharacterEntity"
 * and "snaked_character_entity" each map to their own nullable field. Equality and hashing cover
 * both fields in that order, after the same changeQuickRedirect check that the other models use.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterEntityUpdateRequest(
  @SerializedName("CharacterEntity")
  val characterEntity: Character? = null,
  @SerializedName("snaked_character_entity")
  val snakedCharacterEntity: Character? = null,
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
      val proxy = PatchProxy.a(this, redirect, false, 10395)
      if (proxy.a) return proxy.b as String
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(other, this, redirect, false, 10393)
      if (proxy.a) return proxy.e
    }
    // Apart from the identity shortcut, both fields must match for equality, and two nulls count
    // as equal.
    if (this === other) return true
    if(other !is CharacterEntityUpdateRequest) return false
    if (characterEntity != other.characterEntity) return false
    if (snakedCharacterEntity != other.snakedCharacterEntity) return false
    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxy = PatchProxy.a(this, redirect, false, 10392)
      if (proxy.a) return proxy.g
    }
    // With only characterEntity set to c, the result is c.hashCode(). With only
    // snakedCharacterEntity set to s, it is 31 * 0 + s.hashCode().
    var result = characterEntity?.hashCode() ?: 0
    result = 31 * result + (snakedCharacterEntity?.hashCode() ?: 0)
    return result
  }
}
