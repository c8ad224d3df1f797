/*
 * Carries optional extension settings: an enable flag, a duration in milliseconds, a frame rate
 * and a prompt, read from JSON by SerializedName. Its toString, equals and hashCode give the
 * changeQuickRedirect hook the first answer through PatchProxy.a, and otherwise use the four
 * constructor fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtendConf(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("extend_duration_ms")
    val extendDurationMs: Int? = null,
    @SerializedName("extend_fps")
    val extendFps: Int? = null,
    @SerializedName("extend_prompt")
    val extendPrompt: String? = null
) : Serializable {
  companion object {
     // Hotfix hook; when set, a method call may be answered by a patch instead
     @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @Transient
    @Volatile
  var robustFieldMap: Any? = null

  override fun toString(): String {
    val quickRedirect = ExtendConf.changeQuickRedirect
    return if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30476)
      if (proxyResult.a) {
        proxyResult.b as String
      } else javaClass.name
    } else {
      javaClass.name
    }
  }
  override fun equals(other: Any?): Boolean {
    // Copied once to a local so the null check and the call see the same hook.
    val quickRedirect = ExtendConf.changeQuickRedirect
    return if (quickRedirect != null) {
      val changeQuickRedirect = quickRedirect
      val patchProxyResult = PatchProxy.a(other, this,
          changeQuickRedirect,
          false, 30474
      )
      if (patchProxyResult.a) {
        return patchProxyResult.e
      } else {
        if (this !== other) {
          // Null-safe == on each boxed field means null equals only null, so a missing fps differs
          // from an fps of 0.
          return (other is ExtendConf && enable == other.enable && extendDurationMs == other.extendDurationMs && extendFps == other.extendFps && extendPrompt == other.extendPrompt)
        }
        true
      }
    } else {
      if (this !== other) {
        return (other is ExtendConf && enable == other.enable && extendDurationMs == other.extendDurationMs && extendFps == other.extendFps && extendPrompt == other.extendPrompt)
      }
      true
    }
  }

  override fun hashCode(): Int {
    val quickRedirect = ExtendConf.changeQuickRedirect
    if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30473)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // With enable = true (Boolean hash 1231) and the rest null, this gives 1231 * 31 * 31 * 31 =
    // 36,672,721; an all-null config gives 0.
    return (((enable?.hashCode() ?: 0)
        * 31 + (extendDurationMs?.hashCode() ?: 0)) * 31
        + (extendFps?.hashCode() ?: 0)) * 31 +
        (extendPrompt?.hashCode() ?: 0)
  }
}
