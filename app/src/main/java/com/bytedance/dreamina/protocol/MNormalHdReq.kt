/*
 * Wraps one PostEditParam as a Gson-mapped, Serializable request. While changeQuickRedirect is
 * null, equality and hash depend on posteditParam alone, and toString gives just the class name.
 * When it is set, PatchProxy.a is checked first and its value is returned if its a flag is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MNormalHdReq(
  @SerializedName("postedit_param")
  val posteditParam: PostEditParam? = null,
) : Serializable {
  override fun toString(): String {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31367)
        .takeIf { it.a }?.let {
          return it.b as String
        }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(other, this, redirect, false, 31366).let {
        if (it.a) {
          return it.e
        }
      }
    }
    if (this === other) {
      return true
    }
    if (other !is MNormalHdReq) {
      return false
    }
    return posteditParam == other.posteditParam
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31365).let {
        if (it.a) {
          return it.g
        }
      }
    }
    // A null posteditParam hashes to 0, which agrees with equals treating two null params as
    // equal.
    return posteditParam?.hashCode() ?: 0
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
