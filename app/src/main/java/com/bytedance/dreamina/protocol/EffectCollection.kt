/*
 * Wraps the list of EffectItem entries that Gson reads from item_list, and the list stays null
 * when the key is missing. Like the other protocol classes here, each override checks the static
 * changeQuickRedirect and returns PatchProxy.a's result value when its a flag is true. Otherwise
 * it compares or hashes itemList directly.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectCollection(
    @SerializedName("item_list")
    val itemList: List<EffectItem>? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30373)
      if (result.a) {
        return result.b as String
      }
    }
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(
        other, this, proxy,
        false, 30372
      )
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is EffectCollection) {
      return false
    }
    return itemList == other.itemList
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30371)
      if (result.a) {
        return result.g
      }
    }
    // A null list hashes to 0, while a non-null list hashes from its elements, so an empty list
    // gives 1.
    return itemList.hashCode()
  }
}
