/*
 * Carries a reply made of a status code, error message, system time, log id and a
 * GenerateVideoData payload. Gson maps it to JSON through the snake_case keys in @SerializedName,
 * and Java serialization can also store it. Every field is nullable and defaults to null, so keys
 * missing from the JSON stay null. When the shared changeQuickRedirect is set, toString, equals
 * and hashCode each ask PatchProxy.a first. They return the patched value only when that result's
 * a flag is true; otherwise the plain code below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateVideoResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null,
    @SerializedName("data") val data: GenerateVideoData? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient keeps this out of Java serialization and, by Gson's default, out of JSON; Volatile
   * makes writes to it visible across threads.
   */
  @kotlin.jvm.Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  // Hot-patch hook for the constructor
  init {
    if (changeQuickRedirect != null && PatchProxy.a(ret, errmsg, systime, logid, data, this, changeQuickRedirect, false, 30703).a) {
    }
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30702);
      if (patchProxyResult.a) return patchProxyResult.b as String
    }
    // Gives only the class name and no field values, so two unequal instances print the same.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30701);
      if (patchProxyResult.a) return patchProxyResult.e
    }

    if (this === other) return true
    if (other !is GenerateVideoResponse) return false
    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    if (systime != other.systime) return false
    if (logid != other.logid) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30700);
      if (patchProxyResult.a) return patchProxyResult.g
    }

    // Kotlin's hashCode on a null reference is 0, so an all-null response hashes to 0; with only
    // ret set to hash h, the result is h times 31 to the fourth power.
    var result = ret.hashCode()
    result = 31 * result + errmsg.hashCode()
    result = 31 * result + systime.hashCode()
    result = 31 * result + logid.hashCode()
    result = 31 * result + data.hashCode()
    return result
  }
}
