package com.lemon.clipmonetize.biz.payment.api.data

/**
 * Order paths and retry counts of one payment channel; platforms extend it with their own paths.
 */
open class ChannelPayConfig(
    val channelType: PaymentChannelType,
    val createOrderPath: String,
    val queryOrderPath: String,
    val createOrderRetryTimes: Int,
    val queryOrderRetryTimes: Int,
)
