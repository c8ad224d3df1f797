/*
 * Holds a nickname and avatar URL under JSON keys nick_name and avatar_url, with data-class style
 * copy, equality and hashing. Every member checks changeQuickRedirect first and returns the
 * PatchProxy result only when its a flag is true, else falls through to its own logic.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserInfo(
  nickName: String? = null,
  avatarUrl: String? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient, so neither Java serialization nor Gson by default writes it; equals and hashCode
   * leave it out.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null

  @SerializedName("nick_name")
  var nickName: String? = null
    private set

  @SerializedName("avatar_url")
  var avatarUrl: String? = null
    private set

  init {
    // A hotfix patch may take over construction and leave the fields unset.
    val patch = Companion.changeQuickRedirect
    if (patch == null || !PatchProxy.a(nickName, avatarUrl, this, patch, false, 54280).a) {
      this.nickName = nickName
      this.avatarUrl = avatarUrl
    }
  }

  /**
   * Used where no arguments are given; both fields end null after init, and the later proxy call's
   * result is unused.
   */
  constructor() : this(null, null) {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      PatchProxy.a(this, patch, false, 54281)
    }
  }

  operator fun component1(): String? = nickName

  operator fun component2(): String? = avatarUrl

  /**
   * Defaults take the current values, so copy(avatarUrl = x) keeps nickName.
   */
  fun copy(nickName: String? = this.nickName, avatarUrl: String? = this.avatarUrl): UserInfo {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(nickName, avatarUrl, this, patch, false, 54278)
      if (res.a) {
        return res.b as UserInfo
      }
    }
    return UserInfo(nickName, avatarUrl)
  }

  override fun toString(): String {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(this, patch, false, 54279)
      if (res.a) {
        return res.b as String
      }
    }
    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(other, this, patch, false, 54277)
      if (res.a) {
        return res.e
      }
    }
    // Same instance returns true at once; otherwise both fields must match.
    return if (this !== other) {
      if (other !is UserInfo) return false
      return this.nickName == other.nickName
          && this.avatarUrl == other.avatarUrl
    } else true
  }

  override fun hashCode(): Int {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(this, patch, false, 54276)
      if (res.a) {
        return res.g
      }
    }
    // Example: a null nickName and an avatarUrl hashing to 5 gives 0*31+5 = 5.
    return (((nickName?.hashCode() ?: 0) * 31
        + (avatarUrl?.hashCode() ?: 0)))
  }
}
