/*
 * Models a serialized prepay payload and derives an identifier from an explicit id or the product
 * id plus a trade value.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentPrepayRenderData constructor(
    @SerialName("product_id")
    val productId: String = "",
    @SerialName("render_data")
    val renderData: String = "",
    @SerialName("pms_trade")
    val pmsTrade: String? = null,
    @SerialName("compensation_pms_trade")
    val compensationPmsTrade: String? = null,
    @SerialName("__unique_id")
    val uniqueId: String? = null
) {

    /**
     * 优先返回 uniqueId，否则由 productId 与交易信息拼接；productId 为空时返回 null
     * */
    fun effectiveUniqueId(): String? = when {
        !uniqueId.isNullOrBlank() -> uniqueId
        // A blank productId gives null even if trade values exist.
        productId.isBlank() -> null
        // Compensation trade beats plain trade: productId "p1", compensationPmsTrade "c9" and
        // pmsTrade "t3" give "p1_c9".
        !compensationPmsTrade.isNullOrBlank() -> "${productId}_${compensationPmsTrade}"
        !pmsTrade.isNullOrBlank() -> "${productId}_${pmsTrade}"
        else -> productId
    }
}
