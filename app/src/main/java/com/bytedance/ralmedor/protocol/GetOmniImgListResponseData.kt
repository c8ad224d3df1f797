/*
 * Carries a page of ImgInfo entries, a has_more flag and a cursor, with the Kotlin property data
 * bound to the JSON key img_list. Its equals and hashCode take every field into account unless
 * PatchProxy.proxy supplies a supported result.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOmniImgListResponseData constructor(
    @SerializedName("img_list")
    val `data`: List<ImgInfo>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
) : Serializable {
  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1932)
    return if (patch.isSupported) {
     patch.result as String
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1931)
    return if (patch.isSupported) patch.result as Boolean
    else if (this === other) true else other is GetOmniImgListResponseData && this.data == other.data && this.hasMore == other.hasMore && this.cursor == other.cursor
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1930)
    // For example, with data and cursor null and hasMore true, the result is (0*31+1231)*31+0,
    // which equals 38161.
    return if (patch.isSupported) patch.result as Int else (data.hashCode()*31+hasMore.hashCode())*31+cursor.hashCode()
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
