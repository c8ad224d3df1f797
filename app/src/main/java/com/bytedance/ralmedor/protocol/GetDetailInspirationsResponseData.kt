/*
 * Payload of the detail inspirations reply: the item list, the pool ID, and the cursor plus
 * hasMore flag used for paging.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * tiered_data is typed List<Any>, so Gson fills it with untyped maps, lists and primitives rather
 * than a model class.
 */
data class GetDetailInspirationsResponseData(
  // 灵感列表
  @SerializedName("inspirations") val inspirations: List<InspirationItem>? = null,
  // 灵感池ID
  @SerializedName("inspiration_pool_id") val inspirationPoolID: String? = null,
  // 游标，翻页使用
  @SerializedName("cursor") val cursor: String? = null,
  @SerializedName("has_more") val hasMore: Boolean? = null,
  @SerializedName("tiered_data") val tieredInspirations: List<Any>? = null,
) : Serializable {

  // 只输出类名
  override fun toString(): String = javaClass.name

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
