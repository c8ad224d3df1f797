/*
 * Carries batch mix results as two nullable maps keyed by String, result_map to AigcData and
 * submit_result_map to Int, both filled by Gson. The three overrides consult PatchProxy.a first
 * when changeQuickRedirect is set, using its value only when the result's a flag is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class MixAudioVideosData(
  @SerializedName("result_map")
  public val resultMap: Map<String, AigcData>? = null,
  @SerializedName("submit_result_map")
  public val submitResultMap: Map<String, Int>? = null
) : Serializable {

  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31506)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    return this.javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(other, this,
              changeQuickRedirect, false, 31505)
      if (proxy.a) {
        return proxy.e
      }
    }
    if (this !== other) {
      if (other !is MixAudioVideosData) return false
      // Map equality compares contents, so maps holding the same entries in a different insertion
      // order are equal.
      if (resultMap != other.resultMap) return false
      if (submitResultMap != other.submitResultMap) return false
    }
    return true
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy = PatchProxy.a(this,
              changeQuickRedirect, false, 31504)
      if (proxy.a) {
        return proxy.g
      }
    }
    // A null map contributes 0; a Map's hashCode is the sum of its entry hashes, so entry order
    // never changes it.
    var result = this.resultMap.hashCode()
    result = result * 31 + this.submitResultMap.hashCode()
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
