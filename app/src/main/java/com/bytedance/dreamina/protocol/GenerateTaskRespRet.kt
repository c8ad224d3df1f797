/*
 * Wraps the single ret string from a generation task's response, bound to the JSON key ret. Its
 * toString, equals and hashCode are hand-written and check the patch hook first, in the same way
 * as in GenerateTask.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateTaskRespRet(
  @SerializedName("ret") val ret: String? = null
):
  Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Excluded from Java and default Gson serialization, and ignored by equals and hashCode.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null

  override fun toString(): String {
    // Hotfix hook: an installed patch may supply the result instead
    val redirect = changeQuickRedirect
    // Reads the shared static hook once; a null hook goes straight to the built-in logic.
    if(redirect != null) {
      val patchRedirect = PatchProxy.a(this, redirect, false, 30666)
      if(patchRedirect.a)
        return patchRedirect.b as String
    }
    // Returns only com.bytedance.dreamina.protocol.GenerateTaskRespRet, never the ret value.
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if(redirect != null) {
      val patchRedirect = PatchProxy.a(other, this, redirect, false, 30664)
      if(patchRedirect.a)
        return patchRedirect.e
    }
    if(this === other)
      return true
    if(other !is GenerateTaskRespRet)
      return false
    // Two nulls count as equal, so GenerateTaskRespRet() equals GenerateTaskRespRet(null).
    return ret == other.ret
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if(redirect != null) {
      val patchRedirect = PatchProxy.a(this, redirect, false, 30663)
      if(patchRedirect.a)
        return patchRedirect.g
    }
    // A null ret hashes to 0; ret = "a" hashes to 97, the same as String.hashCode.
    return ret?.hashCode()?:0
  }

}
