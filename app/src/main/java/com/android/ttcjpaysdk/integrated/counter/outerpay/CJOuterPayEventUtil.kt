/*
 * Builds and sends analytics events for the outer-pay flow. setLaunchInfo stores the caller app id
 * and the cold-start flag on this shared object. trackOuterPayEvent copies both values, with the
 * source, the duration and an optional result, into a new JSONObject. sendEvent adds fixed
 * platform fields to that object and passes it to CJPayCallBackCenter. If setLaunchInfo has not
 * run, both launch fields are sent as empty strings.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.ktextension.putSafe
import org.json.JSONObject

object CJOuterPayEventUtil {

    /**
     * Mutates and returns the same object rather than a copy; an exception from put is swallowed,
     * so the event is still sent.
     */
    private fun addCommonParams(defaultParams: JSONObject) : JSONObject {
        try {
            defaultParams.put("os_name", "android")
            defaultParams.put("app_platform", "native")
            defaultParams.put("params_for_special", "tppp")
            defaultParams.put("is_chaselight", 1)
        } catch (e: Exception) {
        }
        return defaultParams
    }

    var outerAppId = ""

    var coldStart = ""

    fun setLaunchInfo(outerAppId: String, coldStart: String) {
        this.outerAppId = outerAppId
        this.coldStart = coldStart
    }


    /**
     * The caller's object is changed in place, and any existing values under the four common keys
     * are overwritten.
     */
    fun sendEvent(eventName: String, params: JSONObject) {
        addCommonParams(params)
        CJPayCallBackCenter.getInstance().onEvent(eventName, params)
    }

    fun trackOuterPayEvent(from: String, duration: Long, result: Int?) {
        val params = JSONObject().apply {
            putSafe("outer_aid", outerAppId)
            putSafe("cold_start", coldStart)
            putSafe("from", from)
            putSafe("duration", duration)
            // A null result leaves the key out entirely instead of sending null.
            result?.let {
                putSafe("result", it)
            }
        }
        sendEvent("wallet_cashier_outerpay_track_event", params)
    }
}
