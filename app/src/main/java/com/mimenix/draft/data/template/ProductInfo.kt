/*
 * Describes a purchasable product read from JSON and formats its cent amount as a display price,
 * with whole amounts shown without decimals.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field carries both the Gson and kotlinx names for the same snake_case key, so either
 * library maps the same JSON, and the defaults fill in keys that kotlinx finds missing.
 */
@Serializable
data class ProductInfo(
    @SerializedName("goods_type")
    @SerialName("goods_type")
    val goodsType: String = "",
    @SerializedName("product_id")
    @SerialName("product_id")
    val productId: String = "",
    @SerializedName("amount")
    @SerialName("amount")
    val amount: Long = -1,
    @SerializedName("price_tips")
    @SerialName("price_tips")
    val priceTips: String = "",
    @SerializedName("currency_code")
    @SerialName("currency_code")
    val currencyCode: String = "",
    @SerializedName("has_purchased")
    @SerialName("has_purchased")
    var hasPurchased: Boolean = false,
    @SerializedName("unlock_by_vip")
    @SerialName("unlock_by_vip")
    var unlockByVip: Boolean = false,
    @SerializedName("vip_benefit_type")
    @SerialName("vip_benefit_type")
    val vipBenefitType: List<String> = listOf(),
    @SerializedName("allow_purchase_type")
    @SerialName("allow_purchase_type")
    val allowPurchaseType: Int = 0,
    @SerializedName("unlock_type")
    @SerialName("unlock_type")
    var unlockType: String = ""
) : java.io.Serializable {

    // Amount is in cents; whole units are shown without decimals.
    val priceStr: String
        get() {
            // For example, 1500 divides evenly by 100 and gives "15".
            return if (amount % 100 == 0L) {
                (amount / 100).toString()
            } else {
                // The amount becomes a Double here, and the pattern keeps two decimals, so 1599
                // gives "15.99" and 1050 gives "10.50".
                DecimalFormat("0.00").format(amount * 0.01)
            }
        }
}
