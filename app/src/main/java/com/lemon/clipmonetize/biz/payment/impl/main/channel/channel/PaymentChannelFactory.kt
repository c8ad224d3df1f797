/*
 * Builds a payment channel; the type argument is not read, so each call returns a new
 * CJPaymentChannel.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.channel.channel

import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.data.channel.IPaymentChannel

internal object PaymentChannelFactory {

    fun createChannel(type: PaymentChannelType): IPaymentChannel = CJPaymentChannel()
}
