/*
 * Models a response with ret, errmsg, systime and logid strings plus an MPackImageData payload, so
 * the uri2images map arrives nested under the data key. All three overrides first consult
 * PatchProxy.a when changeQuickRedirect is non-null and return its value if the a flag is set.
 * Otherwise, equality covers all five properties, and toString gives only the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MPackImageResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("systime")
  val systime: String? = null,
  @SerializedName("logid")
  val logid: String? = null,
  @SerializedName("data")
  val `data`: MPackImageData? = null,
) : Serializable {
  override fun toString(): String {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31385)
        .takeIf { it.a }?.let {
          return it.b as String
        }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(other, this, redirect, false, 31384).let {
        if (it.a) {
          return it.e
        }
      }
    }
    if (this === other) {
      return true
    }
    if (other !is MPackImageResponse) {
      return false
    }
    return ret == other.ret && errmsg == other.errmsg && systime == other.systime &&
      logid == other.logid && data == other.data
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31383).let {
        if (it.a) {
          return it.g
        }
      }
    }
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (systime?.hashCode() ?: 0)
    result = 31 * result + (logid?.hashCode() ?: 0)
    // With every field null except data, the result is just data's hash, because the earlier zeros
    // stay zero when multiplied by 31.
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
