/*
 * Pairs a challenge group ID with an inspiration ID under snake_case JSON keys. Both are optional
 * with null defaults, so either may be left out. The constructor and the three overrides first
 * consult the static changeQuickRedirect and defer to PatchProxy.a when it is set. Otherwise,
 * equality and hashing use just these two fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * 定位挑战位置请求参数
 */
data class LocateChallengePositionRequest(
  /**
   * 挑战分组ID
   */
  @SerializedName("challenge_group_id")
  val challengeGroupID: String? = null,
  @SerializedName("inspiration_id")
  val inspirationID: String? = null
): Serializable {
  companion object {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null


  }

  @Volatile @Transient var robustFieldMap: Any? = null

  init {
    if (LocateChallengePositionRequest.changeQuickRedirect != null) {
      PatchProxy.a(
        challengeGroupID,
        inspirationID,
        this, LocateChallengePositionRequest.changeQuickRedirect, false, 11960)
    }
  }

  override fun toString(): String {
    if (LocateChallengePositionRequest.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this, LocateChallengePositionRequest.changeQuickRedirect, false, 11958)
      if (proxy.a) return proxy.b as String
    }
    // The plain path returns only the class name, so the IDs do not appear in this text.
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    if (LocateChallengePositionRequest.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this, LocateChallengePositionRequest.changeQuickRedirect, false, 11957)
      if (proxy.a) return proxy.e
    }
    if (this === other) return true
    if (other !is LocateChallengePositionRequest) return false
    return Objects.equals(this.challengeGroupID, other.challengeGroupID) &&
      Objects.equals(this.inspirationID, other.inspirationID)
  }

  override fun hashCode(): Int {
    if (LocateChallengePositionRequest.changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this, LocateChallengePositionRequest.changeQuickRedirect, false, 11956)
      if (proxy.a) return proxy.g
    }
    // Order matters: with challengeGroupID hashing to a and inspirationID to b, the result is 31 *
    // a + b, so swapping the two IDs usually changes the hash.
    var result = challengeGroupID?.hashCode() ?: 0
    result = 31 * result + (inspirationID?.hashCode() ?: 0)
    return result
  }
}
