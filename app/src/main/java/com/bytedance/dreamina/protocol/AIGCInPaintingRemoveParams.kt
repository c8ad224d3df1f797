/*
 * Holds four Gson-mapped strings for an in-painting removal request (mask uri, origin item id,
 * origin prompt, mask url) as a Serializable value. equals compares the four fields in order, and
 * hashCode folds the same fields with a multiplier of 31. Each constructor and override first
 * checks the static changeQuickRedirect. If it is set, a PatchProxy.a result whose flag a is true
 * replaces the built-in result.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys match AIGCInPaintingParams, so the same JSON can deserialize into either class,
 * yet instances of the two never compare equal.
 */
data class AIGCInPaintingRemoveParams(
  @SerializedName("mask_uri") val maskUri: String? = null,
  @SerializedName("origin_item_id") val originItemId: String? = null,
  @SerializedName("origin_prompt") val originPrompt: String? = null,
  @SerializedName("mask_url") val maskUrl: String? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null


  init {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(maskUri, originItemId, originPrompt, maskUrl, this, changeQuickRedirect, false, 29916)
      if (proxyResult.a) {
      }
    }
  }

  /**
   * Delegates with four nulls, so the init block's call with id 29916 precedes this body's call
   * with id 29921.
   */
  constructor() : this(null, null, null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29921)
      if (proxyResult.a) {
      }
    }
  }

  override fun toString(): String {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29920)
      if (proxyResult.a) {
        return proxyResult.b as String
      }
    }
    // Log output shows none of the mask or prompt values, only the class name.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 29918)
      if (proxyResult.a) {
        return proxyResult.e
      }
    }
    if (this === other) return true
    // An instance of any other class returns false here, even when its field values are the same.
    if (other !is AIGCInPaintingRemoveParams) return false
    if (maskUri != other.maskUri) return false
    if (originItemId != other.originItemId) return false
    if (originPrompt != other.originPrompt) return false
    if (maskUrl != other.maskUrl) return false
    return true
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29917)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // The last field is not multiplied; with only maskUrl set to "a", the result is 97, and with
    // all four null it is 0.
    var result = maskUri?.hashCode() ?: 0
    result = 31 * result + (originItemId?.hashCode() ?: 0)
    result = 31 * result + (originPrompt?.hashCode() ?: 0)
    result = 31 * result + (maskUrl?.hashCode() ?: 0)
    return result
  }
}
