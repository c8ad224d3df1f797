/*
 * Holds template ids, a root model, a commerce info object and an AI effect id, each nullable and
 * mapped from its JSON key by SerializedName. As in its sibling classes, toString, equals and
 * hashCode first try the changeQuickRedirect hook through PatchProxy.a. They keep that answer only
 * when the result's a flag is true, and otherwise fall back to code over the five constructor
 * fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Extend(
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("sub_template_id")
    val subTemplateId: String? = null,
    @SerializedName("root_model")
    val rootModel: String? = null,
    @SerializedName("m_video_commerce_info")
    val mVideoCommerceInfo: CommerceReqInfo? = null,
    @SerializedName("ai_effect_id")
    val aiEffectId: String? = null
) : Serializable {
  companion object {
    // Hotfix hook; when set, a method call may be answered by a patch instead
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
    /**
     * Not a constructor property, so it takes no part in equality or hashing.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

  override fun toString(): String {
    val quickRedirect = changeQuickRedirect
    return if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30469)
      if (proxyResult.a) {
        proxyResult.b as String
      } else javaClass.name
    } else {
      javaClass.name
    }
  }
  override fun equals(other: Any?): Boolean {
    val quickRedirect = changeQuickRedirect
    return if (quickRedirect != null) {
      val changeQuickRedirect = quickRedirect
      val patchProxyResult =
          PatchProxy.a(other, this, changeQuickRedirect, false, 30468)
      if (patchProxyResult.a) {
    return patchProxyResult.e
      } else {
        if (this !== other) {
          // mVideoCommerceInfo is compared with its own equals, so its rules decide whether two
          // Extend values match; a null on only one side makes them unequal.
          return (other is Extend && templateId == other.templateId && subTemplateId == other.subTemplateId && rootModel == other.rootModel
          && mVideoCommerceInfo == other.mVideoCommerceInfo && aiEffectId == other.aiEffectId)
        }
        true
      }
    } else {
      if (this !== other) {
        return (other is Extend && templateId == other.templateId && subTemplateId == other.subTemplateId && rootModel == other.rootModel
        && mVideoCommerceInfo == other.mVideoCommerceInfo && aiEffectId == other.aiEffectId)
      }
      true
    }
  }

  override fun hashCode(): Int {
    val quickRedirect = changeQuickRedirect
    if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30467)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // Folds the five fields in order with 31 per step; templateId "a" (hash 97) with the rest null
    // gives 97 * 31^4 = 89,581,537.
    return (((((templateId?.hashCode() ?: 0)
        * 31 + (subTemplateId?.hashCode() ?: 0)) * 31
        + (rootModel?.hashCode() ?: 0)) * 31
        + (mVideoCommerceInfo?.hashCode() ?: 0)) * 31
        + (aiEffectId?.hashCode() ?: 0))
  }
}
