/*
 * Holds one user's invite data, filled from JSON by Gson through the SerializedName keys; every
 * field is nullable and defaults to null, so a missing key stays null. Each of equals, hashCode
 * and toString first calls PatchProxy.proxy with this instance and the shared changeQuickRedirect,
 * and returns the proxy result when isSupported is true; otherwise it works over all five fields.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class InviteUser constructor(
    @SerializedName("app_id") val appId: Int? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("invite_code") val inviteCode: String? = null,
    @SerializedName("extra") val extra: String? = null
) {

  companion object {
    /**
     * One static slot for the whole class, exposed to Java as a plain field by JvmField and passed
     * into every PatchProxy call below.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun equals(other: Any?): Boolean {
    val proxy = PatchProxy.proxy(arrayOf(other), this,
        changeQuickRedirect, false, 12484)
    if (proxy.isSupported) {
      return proxy.result as Boolean
    }
    // Reached only when the proxy declines; identity short-circuits before comparing each field.
    if (this === other) return true
    if (other !is InviteUser) return false

    if (appId != other.appId) return false
    if (userId != other.userId) return false
    if (deviceId != other.deviceId) return false
    if (inviteCode != other.inviteCode) return false
    if (extra != other.extra) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = PatchProxy.proxy(arrayOf(), this,
        changeQuickRedirect, false, 12483)
    if (proxy.isSupported) {
      return proxy.result as Int
    }
    // Null fields count as 0. For example, appId = 1 with the rest null gives 1, 31, 961, 29791,
    // 923521.
    var result = appId?.hashCode() ?: 0
    result = 31 * result + (userId?.hashCode() ?: 0)
    result = 31 * result + (deviceId?.hashCode() ?: 0)
    result = 31 * result + (inviteCode?.hashCode() ?: 0)
    result = 31 * result + (extra?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val proxy = PatchProxy.proxy(arrayOf(), this,
        changeQuickRedirect, false, 12486)
    if (proxy.isSupported) {
      return proxy.result as String
    }
    return "InviteUser(appId=$appId, userId=$userId, deviceId=$deviceId, inviteCode=$inviteCode, extra=$extra)"
  }
}
