/*
 * addCallback returns a PaymentFlowChain, so calls can be chained.
 */
package com.lemon.clipmonetize.biz.payment.api.data

public interface PaymentFlowChain {
    public fun addCallback(callback: PaymentFlowCallback): PaymentFlowChain
    public fun proceed()
}
