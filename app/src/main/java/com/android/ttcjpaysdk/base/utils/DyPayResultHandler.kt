/*
 * Turns the DyPay result callback, reached through a dynamic proxy, into an IH5PayCallback result:
 * every method called on the proxy lands in invoke, which reads the first argument as a map of
 * resultCode and errorMsg.
 */
package com.android.ttcjpaysdk.base.utils

import com.android.ttcjpaysdk.ttcjpayapi.IH5PayCallback
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class DyPayResultHandler(private val callback: IH5PayCallback?) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>): Any? {
        try {
            val result = args[0] as Map<String, String>
            // resultCode 映射为回调结果码，未知或缺失时为 2
            val resultCode = when (result["resultCode"]) {
                "0" -> 0
                "1" -> 4
                else -> 2
            }
            callback?.onResult(resultCode, result["errorMsg"] ?: "")
        } catch (e: Exception) {
            // 回调参数异常，忽略
        }
        return null
    }
}
