package com.mimenix.lynx.handler.bridge.impl

/**
 * The channel a payment was made through, as the payment result's "pay_type" names it.
 */
enum class PayType {
    WEIXIN_PAY,
    DOUYIN_PAY,
    ALI_PAY,
    NONE_PAY
}
