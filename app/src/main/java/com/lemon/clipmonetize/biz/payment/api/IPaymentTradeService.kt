package com.lemon.clipmonetize.biz.payment.api

/**
 * The payment trade service bound in the commerce DI container.
 */
interface IPaymentTradeService
