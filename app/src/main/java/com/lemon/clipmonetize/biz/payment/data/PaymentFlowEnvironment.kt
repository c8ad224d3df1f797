package com.lemon.clipmonetize.biz.payment.data

/**
 * 支付流程环境信息适配层：
 *
 * 状态读取放在入口层完成，通过该接口提供给支付流程。
 */
interface PaymentFlowEnvironment {
    /** 当前状态文本。 */
    val status: String

    /** 当前地区码。 */
    val region: String?

    /** 当前渠道类型标识。 */
    val channel: String?

    /** 给定 productId 是否命中。 */
    fun isProductAllowed(productId: String): Boolean
}
