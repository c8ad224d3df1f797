/*
 * Starts an external payment through a DyPay class that is looked up only by name, so nothing here
 * links against that library. startPay checks payParams, reads tracking and loading options from
 * configJson, then passes the host Activity and a DyPayResultHandler to payWithDyPay. payWithDyPay
 * builds the SDK object and a proxy for its result callback. Every failure, including a missing
 * class, is swallowed, so the caller's callback then receives nothing.
 */
package com.android.ttcjpaysdk.base.utils

import android.app.Activity
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.ttcjpayapi.IH5PayCallback
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.json.JSONObject

object CJOuterPayUtils {

    fun payWithDyPay(activity: Activity?, payParams: String?, showLoading: Boolean, handler: InvocationHandler) {
        try {
            val dyPayClass = Class.forName("com.ss.android.dypay.api.DyPay")
            val resultCallbackClass = Class.forName("com.ss.android.dypay.api.IDyPayResultCallback")
            val dyPayConstructor = dyPayClass.getConstructor(Activity::class.java)
            val dyPay = dyPayConstructor.newInstance(activity)
            // getDeclaredMethod finds only a pay(String, callback, boolean) declared on DyPay
            // itself; any other signature throws and is swallowed.
            val payMethod = dyPayClass.getDeclaredMethod(
                "pay",
                String::class.java,
                resultCallbackClass,
                Boolean::class.javaPrimitiveType,
            )

            payMethod.invoke(
                dyPay,
                payParams,
                Proxy.newProxyInstance(
                    resultCallbackClass.classLoader,
                    arrayOf(resultCallbackClass),
                    handler,
                ),
                showLoading,
            )
        } catch (e: Exception) {
            // 反射失败时忽略
        }
    }

    /**
     * 拉起外部支付
     */
    fun startPay(payParams: String?, hostInfo: CJPayHostInfo?, callback: IH5PayCallback?, configJson: String?) {
        try {
            // Parsed only to reject text that is not a JSON object; the throw skips the payment.
            JSONObject(payParams)
            var showLoading = true
            if (configJson != null && configJson.isNotEmpty()) {
                val configParams = JSONObject(configJson)
                val trackInfo = configParams.optJSONObject("track_info")
                CJPayCallBackCenter.getInstance().setTrackInfo(trackInfo)
                // Loading shows unless show_loading exists and reads as 0: {"show_loading":0} or a
                // non-numeric "no" (optInt falls back to 0) gives false, while 1 or an absent key
                // gives true.
                showLoading = !configParams.has("show_loading")
                        || configParams.optInt("show_loading") != 0
            }
            // The Activity is null when the host info or its context is missing, or when the
            // context is not an Activity.
            payWithDyPay(hostInfo?.context as? Activity, payParams, showLoading, DyPayResultHandler(callback))
        } catch (e: Exception) {
            // 参数解析或拉起失败时忽略
        }
    }
}
