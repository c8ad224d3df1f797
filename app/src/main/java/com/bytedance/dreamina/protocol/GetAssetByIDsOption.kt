/*
 * Describes how an asset lookup should shape its reply: a single image spec, an origin image spec,
 * a list of size variants and a list of integer task status filters. All four are optional and
 * serialized by Gson under their snake_case keys. Equality and hashing compare the four fields in
 * declaration order, unless a patch set through changeQuickRedirect answers first through
 * PatchProxy.a.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAssetByIDsOption(
    @SerializedName("image_info") val imageInfo: ReqImageInfo? = null,
    @SerializedName("origin_image_info") val originImageInfo: ReqImageInfo? = null,
    @SerializedName("multi_size_image_config") val multiSizeImageConfig: List<ReqImageInfo>? = null,
    @SerializedName("with_task_status") val withTaskStatus: List<Int>? = null
) :Serializable{
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @kotlin.jvm.Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  // Hot-patch hook for the constructor
  init {
    if (changeQuickRedirect != null && PatchProxy.a(imageInfo, originImageInfo, multiSizeImageConfig, withTaskStatus, this, changeQuickRedirect, false, 30716).a) {
    }
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30714);
      if (patchProxyResult.a) return patchProxyResult.b as String
    }
    // Shows no field values, so two options with different image specs print the same.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30713);
      if (patchProxyResult.a) return patchProxyResult.e
    }

    if (this === other) return true
    if (other !is GetAssetByIDsOption) return false
    if (imageInfo != other.imageInfo) return false
    if (originImageInfo != other.originImageInfo) return false
    if (multiSizeImageConfig != other.multiSizeImageConfig) return false
    if (withTaskStatus != other.withTaskStatus) return false
    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30712);
      if (patchProxyResult.a) return patchProxyResult.g
    }

    // The fold is ((i*31 + o)*31 + m)*31 + w, so with i=1, o=2 and m, w null it gives (31+2)*961 =
    // 31713.
    var result = imageInfo.hashCode()
    result = 31 * result + originImageInfo.hashCode()
    result = 31 * result + multiSizeImageConfig.hashCode()
    result = 31 * result + withTaskStatus.hashCode()
    return result
  }
}
