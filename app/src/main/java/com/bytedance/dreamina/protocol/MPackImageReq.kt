/*
 * Pairs a source list of ImageInfo with a list of ReqImageInfo under the Gson keys src and
 * requires, as a Serializable request. Each override first checks the shared changeQuickRedirect
 * and returns PatchProxy.a's value when its a flag is set. Otherwise, equals compares both lists
 * in order, and hashCode folds them with factor 31.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MPackImageReq(
  @SerializedName("src")
  val src: List<ImageInfo>? = null,
  @SerializedName("requires")
  val requires: List<ReqImageInfo>? = null,
) : Serializable {
  override fun toString(): String {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31381)
        .takeIf { it.a }?.let {
          return it.b as String
        }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(other, this, redirect, false, 31380).let {
        if (it.a) {
          return it.e
        }
      }
    }
    if (this === other) {
      return true
    }
    if (other !is MPackImageReq) {
      return false
    }
    return src == other.src && requires == other.requires
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31378).let {
        if (it.a) {
          return it.g
        }
      }
    }
    // If src has hash h and requires is null, the result is 31 × h; if src is null and requires
    // has hash h, the result is just h.
    var result = src?.hashCode() ?: 0
    result = 31 * result + (requires?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
