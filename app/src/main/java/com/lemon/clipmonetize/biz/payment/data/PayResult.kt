package com.lemon.clipmonetize.biz.payment.data

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentTaskData

/**
 * 支付结果
 */
data class PayResult(
    val error: IAPError,
    val userInfo: Map<String, String> = mutableMapOf(),
    val data: PaymentTaskData? = null
) {
    /** 是否支付成功 */
    fun isSuccess(): Boolean = error.code == IAPErrorCode.SUCCESS
}
