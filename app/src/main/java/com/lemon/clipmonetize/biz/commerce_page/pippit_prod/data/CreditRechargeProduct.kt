/*
 * Holds one credit top-up option decoded by kotlinx.serialization, where any missing field falls
 * back to its default, and derives the shown price from displayPrice, else from price.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 积分充值产品选项数据类
 */
@Serializable
data class CreditRechargeProduct(
    @SerialName("product_id")
    val productId: String = "",

    /** 积分数量 */
    @SerialName("credits_count")
    val creditsCount: Int = 0,

    val price: Int = 0,
    @SerialName("original_price")
    val originalPrice: Int = 0,
    /** 展示的价格 */
    @SerialName("display_price")
    val displayPrice: String = "",

    /** 折扣标签 */
    @SerialName("discount_tag")
    val discountTag: String = "",
    /** 是否推荐 */
    @SerialName("is_recommended")
    val isRecommended: Boolean = false,

    /** 是否热卖 */
    @SerialName("is_hot")
    val isHot: Boolean = false
) {
    /**
     * 获取显示的价格文本
     * 从 displayPrice 中提取 ¥ 后的整数部分（去除小数部分），例如 "¥199.00" -> "¥199"；
     * 无法匹配时按 price（分）换算为整数元
     */
    val priceText: String
        get() = if (displayPrice.isNotEmpty()) {
            // 匹配货币符号后跟的整数部分（忽略小数点和小数部分）
            val regex = Regex("""¥(\d+)(?:\.\d+)?""")
            // find returns the first match anywhere in the string, so text around the price is
            // dropped: "Only ¥12.5 now" gives group 12.
            val matchResult = regex.find(displayPrice)
            if (matchResult != null) {
                "¥${matchResult.groupValues[1]}"
            } else {
                // Reached when displayPrice has no ¥ followed by digits, as in "$1.99"; price
                // 19950 gives 199.5, which toInt truncates to ¥199.
                val intPrice = (this@CreditRechargeProduct.price / 100.00).toInt()
                "¥$intPrice"
            }
        } else {
            // An empty displayPrice takes the same truncating conversion.
            val intPrice = (this@CreditRechargeProduct.price / 100.00).toInt()
            "¥$intPrice"
        }
}
