package com.lemon.clipmonetize.biz.payment.api.data

/**
 * Where a payment error came from; code is the value reported with it.
 */
enum class ErrorDomain(val code: Int) {
    DEFAULT(0),
    CLIENT(1),
    SERVER(2),
    NETWORK(3),
}
