/*
 * Request body for inspiration feature tabs; its only field, tab, is a String here, while the
 * detail request sends tab as an Int.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取灵感特征tab
 */
data class GetInspirationFeatureTabRequest(
  @SerializedName("tab") val tab: String? = null,
) : Serializable {

  // 只输出类名
  override fun toString(): String = javaClass.name

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
