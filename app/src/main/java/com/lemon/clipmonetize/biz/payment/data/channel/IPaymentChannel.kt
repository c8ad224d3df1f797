package com.lemon.clipmonetize.biz.payment.data.channel

import android.content.Context
import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.TransactionResult

/**
 * Payment channel interface
 * Defines payment channel specific behaviors
 */
interface IPaymentChannel {

    /**
     * Get channel type
     */
    fun getChannelType(): PaymentChannelType

    /**
     * Initialize channel
     */
    fun initialize(context: Context)

    /**
     * Check if channel is available
     */
    fun isAvailable(): Boolean

    /**
     * Check login status
     */
    fun isLoggedIn(): Boolean

    /**
     * Start transaction with FlowContext
     *
     * @param context Flow context with all payment data
     * @param callback Local callback (TransactionResult, IAPError)
     */
    fun startTransaction(context: FlowContext, callback: (TransactionResult?, IAPError?) -> Unit)

    /**
     * @param productId Product ID
     * @param orderId Order ID
     * @param orderId2 Secondary order ID
     * @param methodId Payment method ID
     * @param onSuccess Success callback
     * @param onFailure Failure callback
     */
    fun pay(
        productId: String,
        orderId: String,
        orderId2: String,
        methodId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    )

    /**
     * Get secondary order ID
     */
    fun getOrderId2(): String

    /**
     * Get channel name
     */
    fun getChannelName(): String

    /**
     * Get App ID
     */
    fun getAppId(): String

    /**
     * Order version of the channel; null when the channel sets none
     */
    val orderVersion: String?
        get() = null

    /**
     * Declared empty so extension functions and values can be attached to
     * IPaymentChannel.Companion and called on the interface name itself. Removing it would break
     * any such extensions, even though nothing inside the interface refers to it. Channel
     * instances are not created here; they are registered with and looked up through
     * PaymentChannelManager.
     */
    companion object
}
