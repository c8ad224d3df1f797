package com.lemon.clipmonetize.biz.payment.data

import com.lemon.clipmonetize.biz.payment.api.data.ChannelPayConfig
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo

/** Flow 执行上下文 */
data class FlowContext(
    val paymentInfo: PaymentInfo,
    val config: ChannelPayConfig,
    val environment: PaymentFlowEnvironment,
    val processorData: Map<String, String>,
    /** 是否强制视为支付成功 */
    var forceSuccess: Boolean,
    /** 是否强制查单 */
    val forceQueryOrder: Boolean
)
