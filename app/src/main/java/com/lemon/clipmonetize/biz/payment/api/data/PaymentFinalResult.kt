/*
 * Holds the final outcome of one payment attempt as a kotlinx.serialization data class; because
 * every property has a default, input missing a key still decodes, and an empty instance reads as
 * a failed subscription payment with the unknown-error code. The class overrides equals, hashCode
 * and toString by hand over all 22 constructor properties in declaration order. Any property added
 * to the constructor must also be added to all three, or it will be ignored by comparison, hashing
 * and logging.
 */
package com.lemon.clipmonetize.biz.payment.api.data

import kotlinx.serialization.Serializable

/**
 * 支付最终结果
 */
@Serializable
data class PaymentFinalResult(
    val sessionId: String = "",
    /** 最终支付状态 */
    val status: String = "fail",
    val success: Boolean = false,
    /** IAPErrorCode code */
    val errorCode: Int = IAPErrorCode.UNKNOWN_ERROR.code,
    val errorMessage: String? = null,
    val detailCode: String? = null,
    /** ErrorDomain code */
    val errorDomain: Int = ErrorDomain.DEFAULT.code,
    /** 商品 ID */
    val productId: String = "",
    /** 商品类型 */
    val productType: String = "subscription",
    val orderId: String? = null,
    val externalOrderId: String? = null,
    val subscriptionId: String? = null,
    val transactionId: String? = null,
    val orderStatus: String? = null,
    val queryOrderServerInfo: String? = null,
    /**
     * 支付目标 ID
     */
    val targetId: String? = null,
    /**
     * 跳转链接
     */
    val redirectUrl: String? = null,
    /**
     * Change type.
     */
    val changeType: String? = null,
    /**
     * 收银台链接
     */
    val cashierUrl: String? = null,
    /**
     * 收银台链接过期时间
     */
    val cashierExpirationTime: Double? = null,
    /**
     * 是平台支付还是纯IAP支付
     */
    val iapOnly: Boolean? = null,
    /**
     * 支付流程相关信息
     */
    val process: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips the 22 field comparisons when both references are the same
        // object.
        if (this === other) return true
        // Rejects null and any other type before the casts below; the later checks then use the
        // smart-cast other.
        if (other !is PaymentFinalResult) return false
        // Each check returns false on the first mismatch, so equality holds only when all 22
        // properties match; the order affects speed only, not the result.
        if (sessionId != other.sessionId) return false
        if (status != other.status) return false
        if (success != other.success) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (detailCode != other.detailCode) return false
        if (errorDomain != other.errorDomain) return false
        if (productId != other.productId) return false
        if (productType != other.productType) return false
        if (orderId != other.orderId) return false
        if (externalOrderId != other.externalOrderId) return false
        if (subscriptionId != other.subscriptionId) return false
        if (transactionId != other.transactionId) return false
        if (orderStatus != other.orderStatus) return false
        if (queryOrderServerInfo != other.queryOrderServerInfo) return false
        if (targetId != other.targetId) return false
        if (redirectUrl != other.redirectUrl) return false
        if (changeType != other.changeType) return false
        if (cashierUrl != other.cashierUrl) return false
        // For Double? this compares boxed values with equals, so two NaN values count as equal
        // while 0.0 and -0.0 do not.
        if (cashierExpirationTime != other.cashierExpirationTime) return false
        if (iapOnly != other.iapOnly) return false
        if (process != other.process) return false

        // Reached only after every property has matched.
        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash from the first property; each later step multiplies by 31 and adds the
        // next hash, so field order changes the value.
        var result = sessionId.hashCode()
        result = 31 * result + status.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false on the JVM.
        result = 31 * result + success.hashCode()
        // An Int is added as its own value: a running result of 2 with errorCode 5 becomes 31 * 2
        // + 5 = 67.
        result = 31 * result + errorCode
        // A null property adds 0, so a null and an absent value hash the same; this stays
        // consistent with equals.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (detailCode?.hashCode() ?: 0)
        result = 31 * result + errorDomain
        result = 31 * result + productId.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (externalOrderId?.hashCode() ?: 0)
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (queryOrderServerInfo?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (changeType?.hashCode() ?: 0)
        result = 31 * result + (cashierUrl?.hashCode() ?: 0)
        result = 31 * result + (cashierExpirationTime?.hashCode() ?: 0)
        result = 31 * result + (iapOnly?.hashCode() ?: 0)
        result = 31 * result + (process?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all 22 properties, and a null value is printed as the text null.
        return "PaymentFinalResult(sessionId=$sessionId, status=$status, success=$success, errorCode=$errorCode, errorMessage=$errorMessage, detailCode=$detailCode, errorDomain=$errorDomain, productId=$productId, productType=$productType, orderId=$orderId, externalOrderId=$externalOrderId, subscriptionId=$subscriptionId, transactionId=$transactionId, orderStatus=$orderStatus, queryOrderServerInfo=$queryOrderServerInfo, targetId=$targetId, redirectUrl=$redirectUrl, changeType=$changeType, cashierUrl=$cashierUrl, cashierExpirationTime=$cashierExpirationTime, iapOnly=$iapOnly, process=$process)"
    }
}
