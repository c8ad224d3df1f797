package com.lemon.clipmonetize.biz.payment.data.channel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType

/**
 * Payment channel manager
 * Maps channel types to implementations
 */
object PaymentChannelManager {
    /**
     * Holds at most one channel per type.
     */
    private val channels = mutableMapOf<PaymentChannelType, IPaymentChannel>()

    /**
     * Register payment channel
     */
    fun registerChannel(type: PaymentChannelType, createPaymentChannel: IPaymentChannel) {
        // Registering the same type again replaces the earlier channel.
        channels[type] = createPaymentChannel
    }

    /**
     * Get payment channel implementation
     */
    fun getChannel(type: PaymentChannelType): IPaymentChannel? {
        // Returns null if no channel is registered for this type.
        return channels[type]
    }
}
