/*
 * Models the reply to an audio-video mix call: Gson fills ret, errmsg, systime and logid as
 * strings and data as an AigcData, every field nullable and null by default. toString, equals and
 * hashCode each return PatchProxy.a's value when changeQuickRedirect is non-null and the result's
 * a flag is set, and fall back to the field-based logic otherwise.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class MixAudioVideoResponse(
  @SerializedName("ret")
  public val ret: String? = null,
  @SerializedName("errmsg")
  public val errmsg: String? = null,
  @SerializedName("systime")
  public val systime: String? = null,
  @SerializedName("logid")
  public val logid: String? = null,
  @SerializedName("data")
  public val `data`: AigcData? = null
) : Serializable {

  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31502)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Logging an instance shows just the class name, so the ret and errmsg values do not appear
    // through toString.
    return this.javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this,
              changeQuickRedirect, false, 31499)
      if (proxy.a) {
        return proxy.e
      }
    }
    // The same reference skips every field check; otherwise all five fields must match by ==,
    // which treats two nulls as equal.
    if (this !== other) {
      if (other !is MixAudioVideoResponse) return false
      if (ret != other.ret) return false
      if (errmsg != other.errmsg) return false
      if (systime != other.systime) return false
      if (logid != other.logid) return false
      if (data != other.data) return false
    }
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31498)
      if (proxy.a) {
        return proxy.g
      }
    }
    // Each null field adds 0 through Kotlin's nullable hashCode, and the factor 31 makes the
    // result depend on field order, so moving a value from ret to logid changes the hash.
    var result = this.ret.hashCode()
    result = result * 31 + this.errmsg.hashCode()
    result = result * 31 + this.systime.hashCode()
    result = result * 31 + this.logid.hashCode()
    result = result * 31 + this.data.hashCode()
    return result
  }

  public companion object {
    /**
     * Shared by all instances; while it is null, every override skips PatchProxy entirely.
     */
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
