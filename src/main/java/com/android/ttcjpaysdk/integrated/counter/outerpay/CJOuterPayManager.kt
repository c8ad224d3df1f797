/*
 * Entry point for payments started from an external app or a browser link. handleOuterPay parses
 * the deep-link query and classifies where it came from. It then either launches
 * CJPayCounterActivity with the URI and origin type attached, or hands bind_and_withdraw and
 * sign_only sources to the registered IOuterPayService. CJPayCallBackCenter holds one outer-pay
 * callback, and registering a new one first sends the old one a cancel result. lastStartTime
 * records when the counter was last launched.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.ktextension.toJsonSafe
import com.android.ttcjpaysdk.base.service.CJOuterPayCallback
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.IOuterPayService
import com.android.ttcjpaysdk.base.utils.CJPayActivityUtils
import com.android.ttcjpaysdk.integrated.counter.activity.CJPayCounterActivity
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

object CJOuterPayManager {

    /**
     * Epoch milliseconds of the last counter launch; it is 0 until the first launch and can only
     * be set by this object.
     */
    var lastStartTime = 0L
        private set

    /**
     * For duplicate keys only the first value is kept, because getQueryParameter returns the first
     * match; a parsing exception returns whatever entries were collected so far, possibly none.
     */
    fun parseQueryParams(uri: Uri): Map<String, String> {
        val map = mutableMapOf<String, String>()
        try {
            uri.queryParameterNames.forEach { key ->
                map[key] = uri.getQueryParameter(key)
            }
        } catch (e: Exception) {}
        return map
    }

    /**
     * payInfo takes priority over token, so a link carrying both is treated as TYPE_THIRD_APP.
     */
    private fun parseOuterType(data: Map<*, *>): OuterType {
        return when {
            data.containsKey("payInfo") -> OuterType.TYPE_THIRD_APP
            data.containsKey("token") -> OuterType.TYPE_BROWSER
            else -> OuterType.TYPE_UNKNOWN
        }
    }

    private fun getPaySource(data: Map<String, String>, outerType: OuterType): String {
        return when (outerType) {
            // For app launches pay_source is read from the JSON inside payInfo, while for browser
            // links it is a top-level query key; the trailing elvis turns a missing value into an
            // empty string.
            OuterType.TYPE_THIRD_APP -> data["payInfo"].toJsonSafe().optString("pay_source")
            OuterType.TYPE_BROWSER -> data["pay_source"]
            else -> ""
        } ?: ""
    }

    /**
     * Returns without doing anything when activity, intent or the data URI is null;
     * ShareData.hostInfo is set before routing, so it is overwritten on both paths.
     */
    fun handleOuterPay(activity: Activity?, intent: Intent?, hostInfo: JSONObject?, outerPayCallback: CJOuterPayCallback?) {
        (activity ?: return).let { activity ->
            (intent ?: return).let { intent ->
                (intent.data ?: return).let { uri ->
                    ShareData.hostInfo = CJPayHostInfo.fromJson(hostInfo)
                    val data = parseQueryParams(uri)
                    var outerType = parseOuterType(data)
                    var paySource = getPaySource(data, outerType)

                    // Example: pay_source=sign_only goes to the service, while an unknown link
                    // with an empty source still opens the counter.
                    if (paySource !in listOf("bind_and_withdraw", "sign_only")) {
                        val counterIntent = Intent(activity, CJPayCounterActivity::class.java).apply {
                            putExtra("param_checkout_counter_enter_from_dy_outer", true)
                            putExtra("param_dy_outer_type", outerType)
                            putExtra("tt_cj_pay_data_from_dy", uri)
                            putExtra("hide_loading_callback", intent.getParcelableExtra<Parcelable>("hide_loading_callback"))
                        }
                        // The callback is registered, and the start time stamped, before the
                        // activity is launched.
                        registerCallback(outerPayCallback)
                        lastStartTime = System.currentTimeMillis()
                        startActivityWithHook(activity, counterIntent)
                        CJPayActivityUtils.executeEnterAnimation(activity)
                    } else {
                        // paySource为bind_and_withdraw或sign_only时交由IOuterPayService处理
                        CJPayServiceManager.getInstance().getIService(IOuterPayService::class.java)?.startOuterProcess(
                            activity, intent, hostInfo, outerPayCallback)
                    }
                }
            }
        }
    }

    /**
     * Any previous callback receives code 1, the same code as cancelResult, so an interrupted flow
     * gets a reply; passing null clears the slot after that notice.
     */
    private fun registerCallback(outerPayCallback: CJOuterPayCallback?) {
        CJPayCallBackCenter.getInstance().apply {
            // 先以取消结果通知上一次注册的回调
            outerPayProcessCallback?.onPayResult(
                JSONObject().apply {
                    putSafe("code", "1")
                }.toString()
            )
            outerPayProcessCallback = outerPayCallback
        }
    }

    @JvmStatic
    fun startActivityWithHook(activity: Activity, intent: Intent) {
        // The flag only controls the log line; the intent flag fix and the launch always run.
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
        }
        StartMainActivityHook.fixIntentFlag(intent)
        activity.startActivity(intent)
    }

    /**
     * The enum reaches the counter as a Serializable intent extra, since Kotlin enums are
     * Serializable.
     */
    enum class OuterType private constructor(private val value: Int) {
        TYPE_THIRD_APP(1),
        TYPE_BROWSER(2),
        TYPE_UNKNOWN(-1)
    }
}
