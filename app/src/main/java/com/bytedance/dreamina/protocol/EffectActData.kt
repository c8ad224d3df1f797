/*
 * Wraps the weekly challenge list that Gson reads from weekly_challenge_list, and the list is null
 * when the key is absent. Its toString, equals and hashCode each return PatchProxy.a's result when
 * the static changeQuickRedirect is non-null and that result has a set. Otherwise they return the
 * class name or compare and hash by the list.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectActData(
    @SerializedName("weekly_challenge_list")
    val weeklyChallengeList: List<EffectWeeklyChallengeData>? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30356)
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
        false, 30355
      )
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is EffectActData) {
      return false
    }
    // List equality compares elements in order, and two instances whose lists are both null are
    // equal.
    return weeklyChallengeList == other.weeklyChallengeList
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30353)
      if (result.a) {
        return result.g
      }
    }
    return weeklyChallengeList.hashCode()
  }
}
