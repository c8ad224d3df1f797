/*
 * Holds two optional account flags read from JSON under the keys in their SerializedName
 * annotations. When the shared static changeQuickRedirect is set, toString, equals and hashCode
 * first call PatchProxy.a, and they use its result when the result's a flag is true. Otherwise
 * they fall back to the bodies below, which use both flags and ignore robustFieldMap.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserCustomSettings(
  @SerializedName("work_sharing_allowed")
  val workSharingAllowed: Boolean? = null,
  @SerializedName("occupational_questionnaire")
  val occupationalQuestionnaire: Boolean? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null

  override fun toString():String {
    val changeQuickRedirect = UserCustomSettings.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31969)
      if (patchProxyResult.a) { return (patchProxyResult.b) as String }
    }
    // Returns only the class name and never the flag values.
    return javaClass.name
  }


  override fun equals(other: Any?):
      Boolean {
    val changeQuickRedirect = UserCustomSettings.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false,
        31968)
      if (patchProxyResult.a) { return (patchProxyResult.e) }
    }
    if (this === other) { return true }
    // Null equals only null, so an unset flag differs from an explicit false.
    return (other is UserCustomSettings) && (
        workSharingAllowed == other.workSharingAllowed) &&
        occupationalQuestionnaire == other.occupationalQuestionnaire
  }

  override fun hashCode():Int {
    val changeQuickRedirect = UserCustomSettings.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31967)
      if (patchProxyResult.a) { return (patchProxyResult.g) }
    }
    // Boolean hashes are 1231 for true and 1237 for false. With workSharingAllowed true and the
    // other flag null, the hash is 1231 * 31 = 38161, and with both flags false it is 1237 * 31 +
    // 1237 = 39584.
    var i = (workSharingAllowed?.hashCode() ?: 0) * 31
    i = i + (occupationalQuestionnaire?.hashCode() ?: 0)
    return i
  }
}
