package com.lemon.clipmonetize.biz.payment.api.data

/**
 * 内嵌收银台：业务方拉起收银台，结果以 code（0 成功、1 超时、4 取消、9 处理中）和 message 回调
 */
interface IEmbeddedCashierInvokeDelegate {
    fun invokeCashier(invokeData: String?, onResult: (code: Int, message: String?) -> Unit)
}
