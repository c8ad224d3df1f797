/*
 * Holds a response envelope whose ret, errmsg, systime and logid strings and nested data object
 * are read from matching JSON keys by Gson, each null when absent. Its toString, equals and
 * hashCode each check the static changeQuickRedirect first and return PatchProxy's result whenever
 * its flag a is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TTSGenerateResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("systime")
  val systime: String? = null,
  @SerializedName("logid")
  val logid: String? = null,
  @SerializedName("data")
  val data: TTSGenerateData? = null
) : Serializable{

  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null;

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(this, redirect, false, 31872);
      if (dispatch.a) {
        return dispatch.b as String;
      }
    }
    return this.javaClass.name;
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      // Unlike the single-object calls, equals passes other ahead of this, and the boolean answer
      // is read from field e.
      val proxyResult = PatchProxy.a(other, this, redirect, false, 31870);
      if (proxyResult.a) {
        return proxyResult.e;
      }
    }

    if (this === other) return true

    if (other !is TTSGenerateResponse) return false

    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    if (systime != other.systime) return false
    if (logid != other.logid) return false
    // Delegates to TTSGenerateData's equals, so how deep the comparison goes depends on that type.
    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult = PatchProxy.a(this, redirect, false, 31869);
      if (proxyResult.a) {
        return proxyResult.g;
      }
    }

    // An all-null response hashes to 0, which fits equals treating two all-null responses as
    // equal.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (systime?.hashCode() ?: 0)
    result = 31 * result + (logid?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null;
  }
}
