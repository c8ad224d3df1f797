package com.lemon.clipmonetize.biz.payment.impl.extend

import kotlinx.serialization.Serializable

/*
 * 订阅变更业务扩展数据
 */
@Serializable
data class SubscriptionChangeData(
    /*
     * 订阅变更类型。
     */
    val change_type: String?,
    /*
     * 当前订阅的 ID。
     */
    val subscription_id: String?,
    /*
     * 当前订阅的 product id。
     */
    val product_id: String?,
    /*
     * 变更前订阅的 ID。
     */
    val prev_subscription_id: String?,
    /*
     * 变更前订阅的 product id。
     */
    val prev_product_id: String?,
    /*
     * 支付时间。
     */
    val payment_time: Long?,
    /*
     * 本次支付金额。
     */
    val payment_amount: PaymentAmount?,
    val prorated_amount: PaymentAmount?
) {
    /**
     * The serialization plugin adds serializer() to this companion, and declaring it explicitly
     * lets extension functions be called on the type itself.
     */
    companion object {
    }
}
