/*
 * Holds a page of liked inspirations as Gson decodes them from the inspirations, cursor and
 * has_more keys. Every field is nullable and stays null when its key is absent. Its toString,
 * equals and hashCode each call PatchProxy.proxy first, passing their own integer key and the
 * shared changeQuickRedirect. They return the proxy's result when isSupported is true and
 * otherwise fall back to their built-in logic.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户点赞的灵感
 *
 * @property inspirations 用户点赞的灵感
 * @property cursor cursor
 * @property hasMore 是否有更多灵感内容
 * @constructor 构建 [GetMyLikeInspirationsResponseData]
 */
data class GetMyLikeInspirationsResponseData constructor(
    @SerializedName("inspirations")
    val inspirations: List<InspirationItem>? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
) : Serializable {
  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1917)
    // The fallback returns only the class name, so a logged instance shows none of its field
    // values.
    return if (patch.isSupported) {
     patch.result as String
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1916)
    return if (patch.isSupported) patch.result as Boolean
    else if (this === other) true else other is GetMyLikeInspirationsResponseData && this.inspirations == other.inspirations && this.cursor == other.cursor && this.hasMore == other.hasMore
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1915)
    return if (patch.isSupported) patch.result as Int else (inspirations.hashCode()*31+cursor.hashCode())*31+hasMore.hashCode()
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
