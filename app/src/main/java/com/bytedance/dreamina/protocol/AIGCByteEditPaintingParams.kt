/*
 * Holds four Gson-mapped request fields (uri, origin item id, origin prompt, strength) as a
 * Serializable value whose equals and hashCode use all four. Each constructor and override first
 * reads the static changeQuickRedirect. When it is set, PatchProxy.a receives the arguments, the
 * instance and a fixed id, and a result whose flag a is true supplies the return value. When
 * changeQuickRedirect is null, every method runs its own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIGCByteEditPaintingParams(
  @SerializedName("uri") val uri: String? = null,
  @SerializedName("origin_item_id") val originItemId: String? = null,
  @SerializedName("origin_prompt") val originPrompt: String? = null,
  @SerializedName("strength") val strength: Double? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Being transient, this is skipped by Java serialization and by Gson's default settings, and
   * equals and hashCode ignore it.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null


  init {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(uri, originItemId, originPrompt, strength, this, changeQuickRedirect, false, 29897)
      if (proxyResult.a) {
      }
    }
  }

  /**
   * Delegates to the primary constructor, so the init block runs with four nulls before this body
   * makes its own call with id 29896.
   */
  constructor() : this(null, null, null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29896)
      if (proxyResult.a) {
      }
    }
  }

  override fun toString(): String {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29895)
      if (proxyResult.a) {
        return proxyResult.b as String
      }
    }
    // Only the class name comes back, with no field values.
    return javaClass.name
  }

  /**
   * Checks the fields in declaration order and stops at the first mismatch; for strength, two NaN
   * values count as equal while 0.0 and -0.0 do not, which matches Double.hashCode.
   */
  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 29893)
      if (proxyResult.a) {
        return proxyResult.e
      }
    }
    if (this === other) return true
    if (other !is AIGCByteEditPaintingParams) return false
    if (uri != other.uri) return false
    if (originItemId != other.originItemId) return false
    if (originPrompt != other.originPrompt) return false
    // compared as objects, so Double.equals semantics apply rather than IEEE 754
    if ((strength as Any?) != other.strength) return false
    return true
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29892)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // Null fields add 0 and each step multiplies by 31 with Int wraparound; uri "a" (hash 97) with
    // the rest null gives 97 × 31³ = 2889727, and all-null gives 0.
    var result = uri?.hashCode() ?: 0
    result = 31 * result + (originItemId?.hashCode() ?: 0)
    result = 31 * result + (originPrompt?.hashCode() ?: 0)
    result = 31 * result + (strength?.hashCode() ?: 0)
    return result
  }
}
