/*
 * Holds the inputs for a single payment call: the product and SKU being bought, its type, the
 * channel (IAP unless given), optional order or pre-order details, report data, the text for the
 * purchase-check dialog, a session ID and the timings for polling the result. Only productId,
 * skuId and productType have no default and must be supplied, and viewController may be null.
 * Equality, hashing and toString are written out by hand over all twelve constructor properties,
 * so instances compare by value much as a data class would. queryIntervalMs is only a read-through
 * alias of queryPollIntervalMs and stores nothing of its own.
 */
package com.lemon.clipmonetize.biz.payment.api.data

import android.app.Activity

public class PaymentCallParams(
    /** 商品 ID */
    public val productId: String,

    /** 商品 SKU ID */
    public val skuId: String,

    /** UI 交互的容器，可以为空 */
    public val viewController: Activity?,

    /** 商品类型 */
    public val productType: ProductType,
    /** 支付渠道 */
    public val channelType: PaymentChannelType = PaymentChannelType.IAP,

    /** 指定订单信息 */
    public val orderInfoCallParams: String? = null,

    /** 指定预订单的构建参数 */
    public val preOrderCallParams: PreOrderCallParams? = null,

    /** 上报数据、商品参数 */
    public val reportData: Map<String, Any>? = mapOf(),

    /** 检查是否购买成功弹窗的提示文案 */
    public val checkPurchasedTextConfig: PaymentCheckPurchasedTextConfig? = null,

    /** 支付会话 ID */
    public val paymentSessionID: String? = null,

    /** 支付结果轮询的最大持续时间（毫秒） */
    public val queryMaxDurationMs: Long? = null,

    /** 支付结果轮询的间隔时间（毫秒） */
    public val queryPollIntervalMs: Long? = null
) {
    /**
     * Derived from queryPollIntervalMs on every read, so it is left out of equals and hashCode
     * without losing anything; both names always give the same value.
     */
    public val queryIntervalMs: Long?
        get() = queryPollIntervalMs

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCallParams) return false

        if (productId != other.productId) return false
        if (skuId != other.skuId) return false
        if (viewController != other.viewController) return false
        if (productType != other.productType) return false
        if (channelType != other.channelType) return false
        if (orderInfoCallParams != other.orderInfoCallParams) return false
        if (preOrderCallParams != other.preOrderCallParams) return false
        // reportData defaults to an empty map, not null, so a params built with null here is
        // unequal to one using the default, though both hash the same because an empty map's hash
        // is 0.
        if (reportData != other.reportData) return false
        if (checkPurchasedTextConfig != other.checkPurchasedTextConfig) return false
        if (paymentSessionID != other.paymentSessionID) return false
        if (queryMaxDurationMs != other.queryMaxDurationMs) return false
        if (queryPollIntervalMs != other.queryPollIntervalMs) return false

        return true
    }

    /**
     * Folds each property in the same order that equals checks them, as result = 31 * result +
     * hash, with 0 for a null property; Int overflow just wraps. A property added to equals must
     * be added here too, or equal objects could hash apart.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + skuId.hashCode()
        result = 31 * result + (viewController?.hashCode() ?: 0)
        result = 31 * result + productType.hashCode()
        result = 31 * result + channelType.hashCode()
        result = 31 * result + (orderInfoCallParams?.hashCode() ?: 0)
        result = 31 * result + (preOrderCallParams?.hashCode() ?: 0)
        result = 31 * result + (reportData?.hashCode() ?: 0)
        result = 31 * result + (checkPurchasedTextConfig?.hashCode() ?: 0)
        result = 31 * result + (paymentSessionID?.hashCode() ?: 0)
        result = 31 * result + (queryMaxDurationMs?.hashCode() ?: 0)
        result = 31 * result + (queryPollIntervalMs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCallParams(productId=$productId, skuId=$skuId, viewController=$viewController, productType=$productType, channelType=$channelType, orderInfoCallParams=$orderInfoCallParams, preOrderCallParams=$preOrderCallParams, reportData=$reportData, checkPurchasedTextConfig=$checkPurchasedTextConfig, paymentSessionID=$paymentSessionID, queryMaxDurationMs=$queryMaxDurationMs, queryPollIntervalMs=$queryPollIntervalMs)"
    }
}
