/*
 * Holds one user profile read from JSON, with each property bound to the key named in its
 * SerializedName annotation. toString, equals and hashCode each check the shared static
 * changeQuickRedirect first: when it is set, PatchProxy.a gets a fixed id, and if its result's a
 * flag is true, that result replaces the normal body.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("avatar_url")
  val avatarUrl: String? = null,
  @SerializedName("uid")
  val uid: String? = null,
  @SerializedName("sec_uid")
  val secUid: String? = null,
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("has_followed")
  val hasFollowed: Boolean? = null,
  @SerializedName("followed_req_uid")
  val followedReqUid: Boolean? = null,
  @SerializedName("status")
  val status: Int? = null,
  @SerializedName("account_type")
  val accountType: Int? = null,
  @SerializedName("work_allowed_share")
  val workAllowedShare: Boolean? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient keeps this out of Java serialization and out of Gson's default field set, and equals
   * and hashCode ignore it.
   */
  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null

  /**
   * Gives only the runtime class name, so no field values appear in string output.
   */
  override fun toString():String {
    val changeQuickRedirect = User.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31963)
      if (patchProxyResult.a) { return (patchProxyResult.b) as String }
    }
    return javaClass.name
  }


  override fun equals(other: Any?):
      Boolean {
    val changeQuickRedirect = User.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false,
        31962)
      if (patchProxyResult.a) { return (patchProxyResult.e) }
    }
    if (this === other) { return true }
    // A null field matches only null, so two Users with every field absent are equal.
    return (other is User) && (
        name == other.name) &&
        avatarUrl == other.avatarUrl &&
        uid == other.uid &&
        secUid == other.secUid &&
        description == other.description &&
        hasFollowed == other.hasFollowed &&
        followedReqUid == other.followedReqUid &&
        status == other.status &&
        accountType == other.accountType &&
        workAllowedShare == other.workAllowedShare
  }

  override fun hashCode():Int {
    val changeQuickRedirect = User.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31961)
      if (patchProxyResult.a) { return (patchProxyResult.g) }
    }
    // Adds each field's hash, or 0 for null, then multiplies by 31, and the last field is added
    // unmultiplied. If only status = 2 is set, i is 62 after status, becomes 1922 after
    // accountType and stays 1922, and overflow wraps silently.
    var i = (name?.hashCode() ?: 0) * 31
    i = (i + (avatarUrl?.hashCode() ?: 0)) * 31
    i = (i + (uid?.hashCode() ?: 0)) * 31
    i = (i + (secUid?.hashCode() ?: 0)) * 31
    i = (i + (description?.hashCode() ?: 0)) * 31
    i = (i + (hasFollowed?.hashCode() ?: 0)) * 31
    i = (i + (followedReqUid?.hashCode() ?: 0)) * 31
    i = (i + (status?.hashCode() ?: 0)) * 31
    i = (i + (accountType?.hashCode() ?: 0)) * 31
    i = i + (workAllowedShare?.hashCode() ?: 0)
    return i
  }
}
