/*
 * Holds one purchasable item's product, goods and currency fields, with snake_case JSON keys for
 * both Gson and kotlinx.serialization.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON keeps its default, so absent data shows as amount -1 or productId
 * "non_subscribe".
 */
@Serializable
data class SkuInfo(
    @SerializedName("product_id")
    @SerialName("product_id")
    val productId: String = "non_subscribe",

    @SerializedName("amount")
    @SerialName("amount")
    val amount: Long = -1,

    @SerializedName("goods_type")
    @SerialName("goods_type")
    val goodsType: String = "",

    @SerializedName("goods_id")
    @SerialName("goods_id")
    val goodsId: String = "",

    @SerializedName("currency_code")
    @SerialName("currency_code")
    val currencyCode: String = ""
) : java.io.Serializable
