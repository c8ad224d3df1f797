/*
 * Holds a request payload whose five nullable fields map to snake_case JSON keys through Gson's
 * SerializedName, all defaulting to null. Each of toString, equals and hashCode first reads the
 * shared static changeQuickRedirect and, only when the PatchProxy result's flag a is true, returns
 * that result instead of running its local logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TTSGenerateReq(
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("loki_info")
  val lokiInfo: String? = null,
  @SerializedName("audio_config")
  val audioConfig: AudioConfig? = null,
  @SerializedName("loki_effect_id")
  val lokiEffectId: String? = null,
  @SerializedName("id_info")
  val idInfo: IdInfo? = null
) : Serializable{

  /**
   * Marked transient, so Java serialization skips it and Gson's default exclusion leaves it out of
   * JSON; volatile makes writes visible across threads.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null;

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(this, redirect, false, 31865);
      if (dispatch.a) {
        return dispatch.b as String;
      }
    }
    // Returns only the class name, so no field values appear in the string.
    return this.javaClass.name;
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult = PatchProxy.a(other, this, redirect, false, 31863);
      if (proxyResult.a) {
        return proxyResult.e;
      }
    }

    if (this === other) return true

    if (other !is TTSGenerateReq) return false

    if (text != other.text) return false
    if (lokiInfo != other.lokiInfo) return false
    if (audioConfig != other.audioConfig) return false
    if (lokiEffectId != other.lokiEffectId) return false
    if (idInfo != other.idInfo) return false

    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult = PatchProxy.a(this, redirect, false, 31862);
      if (proxyResult.a) {
        return proxyResult.g;
      }
    }

    // Null fields contribute 0, and each step multiplies by 31 before adding the next field, so
    // swapping two field values usually changes the result.
    var result = text?.hashCode() ?: 0
    result = 31 * result + (lokiInfo?.hashCode() ?: 0)
    result = 31 * result + (audioConfig?.hashCode() ?: 0)
    result = 31 * result + (lokiEffectId?.hashCode() ?: 0)
    result = 31 * result + (idInfo?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null;
  }
}
