/*
 * Wraps the server reply for detail inspirations: a status code, error text, server time and log
 * ID, with the payload in data. Gson leaves any key absent from the JSON as null.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取详情页灵感
 */
data class GetDetailInspirationsResponse(
  @SerializedName("ret") val ret: String? = null,
  @SerializedName("errmsg") val errmsg: String? = null,
  @SerializedName("svr_time") val svrTime: Long? = null,
  @SerializedName("log_id") val logID: String? = null,
  // 数据详情
  @SerializedName("data") val data: GetDetailInspirationsResponseData? = null,
) : Serializable {

  // 只输出类名
  override fun toString(): String = javaClass.name

  companion object {
    /**
     * This field is static and mutable, so every instance shares it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
