package com.lemon.clipmonetize.biz.commerce_page.base.retention

/**
 * The discount stays private; callers see it only as text through formatDiscount.
 */
data class RetentionOffer(
    val originalFen: Long,
    val reductionFen: Long,
    val finalFen: Long,
    private val discountTenths: Int
) {

    // Renders the discount given in tenths as a decimal, e.g. 85 -> "8.5", 80 -> "8".
    fun formatDiscount(): String {
        return if (discountTenths % 10 == 0) {
            "${discountTenths / 10}"
        } else {
            "${discountTenths / 10}.${discountTenths % 10}"
        }
    }
}
