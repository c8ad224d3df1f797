package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param voucherLabel  券/优惠标签
 * @param voucherAmount 券/优惠价格
 */
@Serializable
data class ProductVoucherInfo(
        @SerialName("product_id")
        val productId: String? = null,
        @SerialName("voucher_label")
        val voucherLabel: String? = null,
        @SerialName("voucher_amount")
        val voucherAmount: Long = 0
)
