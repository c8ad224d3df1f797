/*
 * Reads the launching intent's extras to fill in display fields and payment parameters for a pay
 * flow started by another app. It also turns numeric result codes into payment results and hands
 * them to the shared callback center. loadIntentData first runs the base loading and signals the
 * caller through a result receiver. It then parses the payInfo JSON and copies sign-and-pay mode,
 * app id and app name into ShareData for other screens to read.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.controller

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.ktextension.toJsonSafe
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.outerpay.CJOuterPayResult
import org.json.JSONObject

class CJDyPayOuterPayController(rootView: View?, private val activity: Activity?) :
    CJBaseOuterPayController(rootView, activity) {

    private var appName = ""
    private var pkgName = ""
    private var appId = ""

    private var payInfo: JSONObject? = null

    override fun getChannelName(): String {
        // The channel name is the app id parsed from payInfo, which stays empty until
        // loadIntentData has run.
        return appId
    }

    override fun loadIntentData() {
        super.loadIntentData()

        // Tell the caller that it can hide its loading view
        activity?.intent?.getParcelableExtra<ResultReceiver>(
            "hide_loading_callback"
        )?.send(0, Bundle())

        extraData?.let {
            fallbackTitle = it["nickName"] ?: ""
            title = it["bindPhone"] ?: ""
            iconUrl = it["avatar"] ?: ""
            // A missing or non-numeric "rooter_create_time" becomes 0.
            elapsedTime = it["rooter_create_time"]?.toLongOrNull() ?: 0L
            cold_start = it["cold_start"] ?: ""
            payInfo = toJsonSafe(it["payInfo"])

            payInfo?.run {
                // Prefers "dypay_version" whenever that key is present, even with an empty value,
                // and otherwise falls back to "version"; for example {"version":"2"} yields "2".
                dypayVersion = if (has("dypay_version")) {
                    optString("dypay_version") ?: ""
                } else {
                    optString("version") ?: ""
                }
                token = optString("token") ?: ""
                appName = optString("appName") ?: ""
                pkgName = optString("pkgName") ?: ""
                appId = optString("appId")
                // Only the exact value "sign_and_pay" turns on sign-and-pay mode, and the flag is
                // mirrored into ShareData right after.
                isSignAndPay = optString("pay_source") == "sign_and_pay"
                ShareData.shareData.isSignAndPay = isSignAndPay
                ShareData.shareData.outAppId = appId
                ShareData.shareData.fromAppName = appName
            }
        }
    }

    override fun dispatchResult(from: Int, extra: String) {
        CJPayCallBackCenter.getInstance().also { instance ->
            val payResult = when (from) {
                0 -> {
                    CJOuterPayResult.instance.getSuccessResult()
                }
                1 -> {
                    CJOuterPayResult.instance.getCancelResult()
                }
                2 -> {
                    CJOuterPayResult.instance.getFailResult()
                }
                else -> {
                    CJOuterPayResult.instance.getFailResult()
                }
            }
            // When no outer pay callback is registered, the built result is not delivered
            // anywhere.
            instance.outerPayCallback?.onPayResult(
                CJOuterPayResult.instance.buildResultJson(
                    payResult
                )
            )
        }
    }
}
