package com.lemon.clipmonetize.biz.payment.api.data

/**
 * Which channel takes a payment: the store's in-app purchase or a third-party cashier.
 */
enum class PaymentChannelType(val value: String) {
    IAP("iap"),
    THIRD_PARTY("third_party")
}
