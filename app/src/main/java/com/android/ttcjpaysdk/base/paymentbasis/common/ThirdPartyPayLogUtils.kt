/*
 * Builds and sends two kinds of failure report for third-party payments. reportFailureReason sends
 * an analytics event through CJPayCallBackCenter. reportPayResult builds a JSON payload and passes
 * it to the caller's pay-result callback. The nullable-argument wrappers turn a null method or pay
 * type into "" before delegating.
 */
package com.android.ttcjpaysdk.base.paymentbasis.common

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.service.ICJPayBasisPaymentService

import org.json.JSONObject

class ThirdPartyPayLogUtils {

    companion object {
        fun logErrorInfo(payType: String?, errorInfo: String) = reportFailureReason(payType ?: "", errorInfo)

        fun reportErrorInfo(method: String?, resMsg: String, onPayResultCallback: ICJPayBasisPaymentService.OnPayResultCallback?) =
            reportPayResult(method ?: "", resMsg, onPayResultCallback)

        /**
         * Any JSON or reporting exception is swallowed, so failed reporting never reaches the
         * caller.
         */
        fun reportFailureReason(payType: String, errorInfo: String) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("pay_type", payType)
                jsonObject.put("failure_reason", errorInfo)
                CJPayCallBackCenter.getInstance().reportEvent("wallet_rd_thirdpartypay_failure_reason", jsonObject)
            } catch (e:Exception){

            }
        }

        fun reportPayResult(method: String, resMsg: String, onPayResultCallback: ICJPayBasisPaymentService.OnPayResultCallback?) {
            val result = "wallet_pay_callback"

            val params = JSONObject()
            try {
                params.put("method", method)
                // error_code and is_install are always 1 here, whatever the actual error was.
                params.put("error_code", 1)
                params.put("error_message", resMsg)
                params.put("is_install", 1)
                params.put("other_sdk_version", "")

                // Every tracking key is copied as a string value. A tracking key with the same
                // name as one set above, such as "method", overwrites it.
                CJPayCallBackCenter.getInstance().trackJson?.let {
                    val jsonObject = it
                    val it = jsonObject.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        val bdpayTraceParams = jsonObject.optString(key) ?: ""
                        params.put(key, bdpayTraceParams)
                    }
                }
            } catch (e: Exception) {

            }

            // The callback still runs if building the payload failed part-way, and then gets only
            // the fields added so far; with a null callback nothing is sent.
            onPayResultCallback?.onEvent(result, params.toString())
        }
    }
}
