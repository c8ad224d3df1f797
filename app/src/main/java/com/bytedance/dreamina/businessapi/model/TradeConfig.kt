/*
 * Holds trade switches read from the server. Both flags default to false when the JSON omits them.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

data class TradeConfig(
  // true 表示不允许用户购买积分包
  @SerializedName("limit_vip_purchase_credits")
  val limitPurchaseCredits: Boolean = false,
  // 是否允许游客订阅
  @SerializedName("tourist_subscribe_enable")
  val touristSubscribe : Boolean = false
)
