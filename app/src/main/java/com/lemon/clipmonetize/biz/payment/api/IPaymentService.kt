package com.lemon.clipmonetize.biz.payment.api

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowChain

/**
 * The payment entry: set up the channels once, then build one purchase flow per call.
 */
interface IPaymentService {

    val iapVersion: String

    val isIapEnabled: Boolean

    fun init(channels: List<PaymentChannelType>?)

    fun createPaymentFlow(params: PaymentCallParams): PaymentFlowChain

    fun setIapRegionReason(reason: String?)

    fun getEncryptedIapRegion(): String?

    // The same calls under the names the product request extension uses.
    fun updateUseIapRegionReason(reason: String?) = setIapRegionReason(reason)

    fun encryptBusinessData(): String? = getEncryptedIapRegion()

    fun getProductId(): String = iapVersion

    fun isEnabled(): Boolean = isIapEnabled

    // The host's start call: sets up the default channels (init runs once).
    fun reInit() = init(null)

    // The credits recharge page's call before a purchase: the same set-up (a no-op once done).
    fun preparePayment() = reInit()

    // The purchase helpers' name for the same flow: build the chain, then add callbacks and proceed.
    fun startPayment(params: PaymentCallParams): PaymentFlowChain = createPaymentFlow(params)
}
