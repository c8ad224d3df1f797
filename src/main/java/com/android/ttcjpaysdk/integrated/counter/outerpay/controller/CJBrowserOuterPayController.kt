/*
 * Browser-channel controller. It extends the base launch parsing by copying extraData keys into
 * the controller fields and the shared ShareData instance, and maps numeric result codes to
 * outer-pay results sent through the callback.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.controller

import android.app.Activity
import android.view.View

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.outerpay.CJOuterPayResult

class CJBrowserOuterPayController(
    root: View?,
    private val hostActivity: Activity?,
) : CJBaseOuterPayController(root, hostActivity) {

    override fun loadIntentData() {
        super.loadIntentData()

        // Copy the launch parameters into the controller fields.
        extraData?.let { extras ->
            fallbackTitle = extras["nickName"].orEmpty()
            // title comes from bindPhone and fallbackTitle from nickName, so showDefaultView shows
            // nickName only when bindPhone is missing or empty.
            title = extras["bindPhone"].orEmpty()
            iconUrl = extras["avatar"].orEmpty()
            // A missing key or a non-numeric value gives 0.
            elapsedTime = extras["rooter_create_time"]?.toLongOrNull() ?: 0L
            coldStart = extras["cold_start"].orEmpty()
            token = extras["token"]
            // Only the exact value "sign_and_pay" sets the flag, and the same flag is copied into
            // ShareData.
            isSignAndPay = extras["pay_source"] == "sign_and_pay"
            ShareData.instance.isSignAndPay = isSignAndPay
            ShareData.instance.outAppId = channelName
            dypayVersion = extras["dypay_version"].orEmpty()
            ShareData.instance.fromAppName = ""
        }

    }

    /**
     * Codes other than 0, 1 and 2, such as -1, also report cancel. Unlike finishWithResult, this
     * does not finish the activity.
     */
    override fun dispatchResult(code: Int, extra: String) {
        val resultPair = when (code) {
            0 -> CJOuterPayResult.successResult
            1 -> CJOuterPayResult.failResult
            2 -> CJOuterPayResult.cancelResult
            else -> {
                CJOuterPayResult.cancelResult
            }
        }

        CJPayCallBackCenter.getInstance().apply {
            getOuterPayCallback()?.onPayResult(CJOuterPayResult.buildResultJson(resultPair))
        }
    }

    override val channelName: String
        get() = "browser"
}
