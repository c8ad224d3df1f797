/*
 * Carries the outcome of a payment call, the type PaymentFlowCallback.onPaymentResult receives.
 * Error, product ID, product type and order info are always present, and only channelType may be
 * null. Instances compare by value over all five fields through hand-written equals and hashCode.
 */
package com.lemon.clipmonetize.biz.payment.api.data

public class PaymentCallResult (
    /** 错误信息 */
    public val error: IAPError,

    /** 商品 ID */
    public val productId: String,

    /** 商品类型 */
    public val productType: ProductType,

    /** 订单信息 */
    public val orderInfo: OrderInfo,

    /** 支付渠道 */
    public val channelType: PaymentChannelType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCallResult) return false

        if (error != other.error) return false
        if (productId != other.productId) return false
        if (productType != other.productType) return false
        if (orderInfo != other.orderInfo) return false
        if (channelType != other.channelType) return false

        return true
    }

    /**
     * Only channelType can be null, so it alone falls back to 0; the other four are hashed
     * directly.
     */
    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + orderInfo.hashCode()
        result = 31 * result + (channelType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCallResult(error=$error, productId=$productId, productType=$productType, orderInfo=$orderInfo, channelType=$channelType)"
    }
}
