package com.lemon.clipmonetize.biz.payment.api.data

/**
 * Keys of the payment flow report; field is the key as it is sent.
 */
enum class PayConstant(val field: String) {
    KEY_TOTAL_RETRY_COUNT("total_retry_count"),
}
