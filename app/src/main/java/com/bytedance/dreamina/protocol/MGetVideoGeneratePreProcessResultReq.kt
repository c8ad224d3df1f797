/*
 * Carries a single nullable list of submit id strings, read and written by Gson under the JSON key
 * submit_id_list. Equality and hashing depend only on that list, compared element by element and
 * in order by List.equals. The static changeQuickRedirect is checked first in each override, so a
 * set redirect with a positive result can replace any of the three answers.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetVideoGeneratePreProcessResultReq(
  @SerializedName("submit_id_list")
  val submitIdList: List<String>? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @kotlin.jvm.Transient
  @Volatile
  var robustFieldMap: Any? = null
  override fun toString(): String {
    val patchRedirect: ChangeQuickRedirect? = MGetVideoGeneratePreProcessResultReq.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31338)
      if (patchRedirectResult.a) return patchRedirectResult.b as String
    }
    // When no redirect applies, the result is the fully qualified class name, the same for every
    // instance.
    return this@MGetVideoGeneratePreProcessResultReq.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect: ChangeQuickRedirect? = MGetVideoGeneratePreProcessResultReq.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31337)
      if (patchRedirectResult.a) return patchRedirectResult.e
    }
    return when {
      this === other -> true
      other !is MGetVideoGeneratePreProcessResultReq -> false
      this.submitIdList != other.submitIdList -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    val patchRedirect: ChangeQuickRedirect? = MGetVideoGeneratePreProcessResultReq.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31336)
      if (patchRedirectResult.a) return patchRedirectResult.g
    }
    // Order counts: requests with lists [a, b] and [b, a] are unequal and usually hash
    // differently.
    return this.submitIdList?.hashCode() ?: 0
  }
}
