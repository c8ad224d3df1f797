/*
 * Builds and sends analytics events for the sign counter. Each report method collects the offered
 * payment codes and the already-signed codes from the shared
 * SignCounterActivity.lastCreateResponse, then adds the chosen method and any event-specific
 * fields. sendEvent lays these over the common fields from buildCommonParams and dispatches the
 * result through CJPayCallBackCenter. Because every helper reads that shared static response,
 * events sent before it is set carry empty method fields and no fe_metrics entries.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.logger

import android.os.Build
import android.text.TextUtils

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.framework.mvp.base.MvpLogger
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.sign.counter.activity.SignCounterActivity
import com.android.ttcjpaysdk.integrated.sign.counter.data.TypeItems
import com.android.ttcjpaysdk.integrated.sign.counter.provider.IntegratedSignCounterProvider

import java.util.Locale

import org.json.JSONObject

class SignLogger : MvpLogger {

    private var cachedFirstMethodList: String? = null
    /**
     * Holds the first computed sign-method string, including "" when no response exists yet; once
     * set, later calls return it even if lastCreateResponse changes.
     */
    private var cachedSignMethod: String? = null

    /**
     * Reads the list from SignCounterActivity.lastCreateResponse on each call. With no response it returns
     * "".
     */
    private fun getFirstMethodList(): String {
        cachedFirstMethodList?.let {
            return it
        }
        var methodList = ""
        SignCounterActivity.lastCreateResponse?.let {
            // For a list-style string such as "[A, B]" the trim below yields "A, B" (comma plus
            // space); an empty list "[]" yields "".
            val list = it.data.sorted_ptcodes.toString()
            if (list.isNotEmpty()) {
                // drop the surrounding brackets of the list's string form
                methodList = list.substring(1, list.length - 1)
            }
        }
        return methodList
    }

    private fun getSignMethod(): String {
        cachedSignMethod?.let {
            return it
        }
        var signMethod = ""
        try {
            SignCounterActivity.lastCreateResponse?.let {
                val typeItems: List<TypeItems> = it.data.paytype_items
                // Appends each ptcode whose sign_status is 1, followed by a comma. For example,
                // items A(1), B(0) and C(1) give "A,C," before trimming and "A,C" after it, with
                // no spaces.
                for (item in typeItems) {
                    if (item.sign_status == 1) {
                        signMethod = "$signMethod${item.ptcode},"
                    }
                }
            }
            if (!TextUtils.isEmpty(signMethod)) {
                // drop the trailing comma
                signMethod = signMethod.substring(0, signMethod.length - 1)
            }
        } catch (e: Exception) {
        }
        cachedSignMethod = signMethod
        return signMethod
    }

    /**
     * Impression event, carrying the same three method fields as the click and result events
     * below.
     */
    fun reportImp(method: String?) {
        val params = JSONObject()
        params.put("first_method_list", getFirstMethodList())
        params.put("sign_method", getSignMethod())
        params.put("method", method)
        sendEvent("wallet_cashier_imp", params)
    }

    fun reportChooseMethodClick(method: String?) {
        val params = JSONObject()
        params.put("first_method_list", getFirstMethodList())
        params.put("sign_method", getSignMethod())
        params.put("method", method)
        sendEvent("wallet_cashier_choose_method_click", params)
    }

    fun reportConfirmClick(method: String?) {
        val params = JSONObject()
        params.put("first_method_list", getFirstMethodList())
        params.put("sign_method", getSignMethod())
        params.put("method", method)
        // Fixed button label sent with every confirm click, whatever method is chosen.
        params.put("button_name", "确认签约")
        sendEvent("wallet_cashier_confirm_click", params)
    }

    fun reportResult(method: String?, result: Int) {
        val params = JSONObject()
        params.put("first_method_list", getFirstMethodList())
        params.put("sign_method", getSignMethod())
        params.put("method", method)
        // Result code is forwarded unchanged; its meaning is set by the caller.
        params.put("result", result)
        sendEvent("wallet_cashier_result", params)
    }

    companion object {
        /**
         * Returns the merged object so a caller can see exactly what was sent. Missing host info
         * gives "" for app_id and merchant_id rather than omitting them.
         */
        fun sendEvent(event: String?, params: JSONObject?): JSONObject {
            val appId = IntegratedSignCounterProvider.hostInfo?.appId ?: ""
            val merchantId = IntegratedSignCounterProvider.hostInfo?.merchantId ?: ""
            val json = buildCommonParams(appId, merchantId)
            params?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Event fields are written after the common ones, so a key present in both
                    // keeps the event's value.
                    json.put(key, it[key])
                }
            }
            CJPayCallBackCenter.getInstance().onEvent(event, json)
            return json
        }

        fun buildCommonParams(
            appId: String?,
            merchantId: String?
        ): JSONObject {
            val params = JSONObject()
            params.put("app_id", appId)
            params.put("merchant_id", merchantId)
            params.put("aid", CJPayHostInfo.aid)
            // No separator is added, so a release of 13 gives "Android13".
            params.put("os_name", "Android" + Build.VERSION.RELEASE)
            params.put("app_platform", "native")
            params.put("cjpay_sdk_version", CJPayBasicUtils.getSdkVersion())
            params.put("params_for_special", "tppp")
            params.put("is_chaselight", 1)
            params.put("is_bankfold", 0)
            params.put("outer_aid", "")
            params.put("cashier_style", 2)

            val manufacturer = Build.MANUFACTURER
            params.put("device_brand", manufacturer.lowercase(Locale.getDefault()))
            // Copies every fe_metrics entry into the common fields, with null values stored as "".
            // These entries are written last, so they can replace any fixed key above with the
            // same name.
            SignCounterActivity.lastCreateResponse?.let {
                for (key in it.data.fe_metrics.keys()) {
                    params.put(key, it.data.fe_metrics[key] ?: "")
                }
            }
            return params
        }
    }
}
