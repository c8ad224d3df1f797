/*
 * Turns a PaymentCallResult from the payment SDK into the PaymentResult handed back to the Lynx
 * page. buildResult drives the work. It derives the success flag, order id, pay type, numeric code
 * and result name through the private mappers and logs them once through logResult. It then packs
 * the same values into both a JSONObject and the returned PaymentResult. The handler keeps no
 * state, so separate calls do not affect each other.
 */
package com.mimenix.lynx.handler.bridge.impl

import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * 支付结果处理器：将支付 SDK 返回的结果转换为 Lynx 侧所需的格式，并打印日志。
 */
class PaymentResultHandler {

    /**
     * Reads the string under pay_type in the error's extra map. A null map, a missing key, a
     * non-String value or an unknown channel all give NONE_PAY.
     */
    private fun parsePayType(userInfo: Map<String, Any>?): PayType {
        return when (userInfo?.get("pay_type") as? String) {
            "wechat" -> PayType.WEIXIN_PAY
            "douyin" -> PayType.DOUYIN_PAY
            "alipay" -> PayType.ALI_PAY
            else -> PayType.NONE_PAY
        }
    }

    /**
     * Any IAPErrorCode not listed here falls back to FAIL, so an unlisted error still reports code
     * 1.
     */
    private fun toResultCode(errorCode: IAPErrorCode): Int {
        return when (errorCode) {
            IAPErrorCode.SUCCESS -> Result.SUCCESS.code
            IAPErrorCode.PURCHASE_CANCELLED -> Result.CANCEL.code
            IAPErrorCode.CHANNEL_PAYMENT_FAILURE -> Result.FAIL.code
            IAPErrorCode.RESULT_FETCH_TIMEOUT -> Result.TIME_OUT.code
            IAPErrorCode.NO_NETWORK_ERROR -> Result.NO_NETWORK.code
            IAPErrorCode.PARAMETER_ERROR -> Result.INVALID_PARAMS.code
            else -> Result.FAIL.code
        }
    }

    fun buildResult(result: PaymentCallResult): PaymentResult {
        // Success is judged by comparing numeric codes, while toResultCode and toResultName match
        // on the enum value itself.
        val isSuccess = result.error.code.code == IAPErrorCode.SUCCESS.code
        val orderId = result.orderInfo.orderId ?: ""
        val payType = parsePayType(result.error.extra)
        val resultCode = toResultCode(result.error.code)
        val resultName = toResultName(isSuccess, result.error.code)

        logResult(result, isSuccess, orderId, payType, resultCode)

        val resolver = JSONObject().apply {
            put("result", resultName)
            put("pay_type", payType.toString().lowercase())
            put("order_id", orderId)
            put("code", resultCode)
        }

        return PaymentResult(
            isSuccess = isSuccess,
            result = resultName,
            payType = payType,
            orderId = orderId,
            code = resultCode,
            message = resultName,
            data = resolver,
            userInfo = result.error.extra
        )
    }

    private fun toResultName(isSuccess: Boolean, errorCode: IAPErrorCode): String {
        // The name has only three values, so it is coarser than the numeric code. For example,
        // RESULT_FETCH_TIMEOUT gives the name fail with code 3, while PURCHASE_CANCELLED gives
        // cancel with code 2.
        return if (isSuccess) "success" else if (errorCode == IAPErrorCode.PURCHASE_CANCELLED) "cancel" else "fail"
    }

    private fun logResult(
        result: PaymentCallResult,
        isSuccess: Boolean,
        orderId: String,
        payType: PayType,
        resultCode: Int
    ) {
        BLog.i("PaymentResultHandler", """
            Payment Result:
            - Success: $isSuccess
            - OrderId: $orderId
            - PayType: $payType
            - ResultCode: $resultCode
            - Error: ${result.error.message}
            - UserInfo: ${result.error.extra}
        """.trimIndent())
    }

    companion object {}

    /** The result codes the payment bridge answers a page with. */
    private enum class Result(val code: Int) {
        SUCCESS(0),
        FAIL(1),
        CANCEL(2),
        TIME_OUT(3),
        NO_NETWORK(4),
        INVALID_PARAMS(5)
    }
}
