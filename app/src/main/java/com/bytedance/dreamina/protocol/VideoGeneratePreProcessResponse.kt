/*
 * Holds the response envelope of the video preprocessing call, which Gson fills from JSON: a
 * return code, an error message, the server time, a log id and an optional
 * VideoGeneratePreProcessData payload. toString, equals and hashCode each check the shared
 * changeQuickRedirect first. When it is set and the proxy result's flag a is true, the proxy's
 * value is returned and the field-based logic below is skipped.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class VideoGeneratePreProcessResponse(
        @SerializedName(value = "ret")
        public val ret: String? = null,
        @SerializedName(value = "errmsg")
        public val errmsg: String? = null,
        @SerializedName(value = "systime")
        public val systime: String? = null,
        @SerializedName(value = "logid")
        public val logid: String? = null,
        @SerializedName(value = "data")
        public val `data`: VideoGeneratePreProcessData? = null) : Serializable {
  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient, so both Java serialization and Gson skip it; volatile, so a write from one thread
   * is visible to the others.
   */
  @Transient
  @Volatile
  public var robustFieldMap: Any? = null

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchProxyResult: PatchProxyResult = PatchProxy.a(
        this,
        redirect,
          false,
        32047
      )
      if (patchProxyResult.a) {
        return patchProxyResult.b as String
      }
    }
    // Only the class name is returned, never field values, so logging a response does not print
    // errmsg, logid or data.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchProxyResult: PatchProxyResult = PatchProxy.a(
        other,
        this,
        redirect,
          false,
        32046
      )
      if (patchProxyResult.a) {
        return patchProxyResult.e
      }
    }
    if (this === other) return true
    if (other !is VideoGeneratePreProcessResponse) return false
    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    if (systime != other.systime) return false
    if (logid != other.logid) return false
    if (`data` != other.`data`) return false

    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchProxyResult: PatchProxyResult = PatchProxy.a(
        this,
        redirect,
          false,
        32045
      )
      if (patchProxyResult.a) {
        return patchProxyResult.g
      }
    }
    // Null fields add 0. With only ret = "a" set, the result is 97 * 31^4 = 89581537. Equal
    // objects always hash alike because equals compares these same five fields.
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (systime?.hashCode() ?: 0)
    result = 31 * result + (logid?.hashCode() ?: 0)
    result = 31 * result + (`data`?.hashCode() ?: 0)
    return result
  }
}
