/*
 * Adds fixed common fields to event parameters and forwards the event to the callback registered
 * in DyPayCallbackCenter.
 */
package com.ss.android.dypay.utils

import com.ss.android.dypay.api.DyPay
import com.ss.android.dypay.core.DyPayCallbackCenter
import org.json.JSONObject

object DyPayEventUtil {
    fun reportTrackEvent(params: JSONObject) {
        reportEvent("wallet_cashier_outerpay_track_event", params)
    }

    private fun appendCommonParams(params: JSONObject): JSONObject {
        try {
            // A non-numeric appId makes toInt throw here before any put, so the catch returns
            // params with none of the common fields. A null appId removes aid through safePut.
            params.safePut("aid", DyPayCallbackCenter.appId?.toInt())
            params.safePut("outer_aid", DyPayCallbackCenter.appId)
            params.safePut("os_name", "android")
            params.safePut("app_platform", "native")
            params.safePut("sdk_verison", DyPay.getSdkVersion())
            params.safePut("params_for_special", "tppp")
            params.safePut("is_chaselight", 1)
        } catch (e: Exception) {
        }
        return params
    }

    fun reportEvent(event: String, params: JSONObject) {
        var params = params
        // params is changed in place, so the caller's object ends up carrying the common fields.
        // An event is dropped when no callback is set.
        params = appendCommonParams(params)
        DyPayCallbackCenter.dyPayEventCallback?.onEvent(event, params)
    }
}
