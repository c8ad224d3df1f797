/*
 * Carries a payment order's parameters, order id and goods details, mapped from snake_case JSON
 * keys; each field is nullable with a null default.
 */
package com.mimenix.pay.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderParamBean(
        /**
         * 支付参数 是一个 string, 实际格式为一个 json, 请注意二次转换
         */
        @SerializedName("pay_params") val orderParams: String? = null,
        @SerializedName("order_id") val orderId: String? = null,
        @SerializedName("goods_id") val goodsId: Long? = null,
        @SerializedName("goods_id_str") val goodsIdStr: String? = null,
        @SerializedName("goods_type") val goodsType: String? = null
) : Serializable
