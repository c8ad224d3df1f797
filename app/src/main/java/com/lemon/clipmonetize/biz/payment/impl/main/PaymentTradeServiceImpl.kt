/*
 * Implements IPaymentTradeService with no members of its own.
 */
package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.biz.payment.api.IPaymentTradeService

class PaymentTradeServiceImpl : IPaymentTradeService
