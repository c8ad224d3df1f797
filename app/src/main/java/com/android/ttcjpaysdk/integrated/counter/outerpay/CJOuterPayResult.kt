/*
 * Defines the code and message pairs reported to outer-pay callers, and serialises a chosen pair
 * into a JSON string with code, msg and extra keys. Because extra defaults to an empty string,
 * that key is always present.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay

import android.util.Pair
import com.android.ttcjpaysdk.base.ktextension.putSafe
import org.json.JSONObject

object CJOuterPayResult {

    fun buildResultJson(result: Pair<String, String>, extra: String = ""): String {
        return JSONObject().apply {
            putSafe("code", result.first)
            putSafe("msg", result.second)
            putSafe("extra", extra)
        }.toString()
    }

    val successResult: Pair<String, String> = Pair("0", "支付成功")
    val cancelResult: Pair<String, String> = Pair("1", "支付取消")
    val failResult: Pair<String, String> = Pair("2", "支付失败，可能有多种原因")
    /**
     * Codes 3 and 6 are private, so only code inside this object can use them.
     */
    private val orderParamFailResult: Pair<String, String> = Pair("3", "获取下单参数失败")
    val orderFailResult: Pair<String, String> = Pair("4", "下单失败")
    val versionLowResult: Pair<String, String> = Pair("5", "抖音版本过低，需要用户升级")
    private val invalidArgResult: Pair<String, String> = Pair("6", "传参错误")
}
