/*
 * Holds the query for a detail page's inspirations, with cursor and direction for paging; every
 * field is nullable and defaults to null, so any subset of fields can be sent.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取详情页灵感
 */
data class GetDetailInspirationsRequest(
  @SerializedName("tab") val tab: Int? = null,
  @SerializedName("num") val num: Int? = null,
  // 灵感池ID
  @SerializedName("inspiration_pool_id") val inspirationPoolID: String? = null,
  @SerializedName("cursor") val cursor: String? = null,
  @SerializedName("direction") val direction: Int? = null,
) : Serializable {

  // 只输出类名
  override fun toString(): String = javaClass.name

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
