/*
 * Exposes toast, fetch, sendEvent and sendLogV3 to Lynx pages as LynxMethod calls. Each one
 * converts its ReadableMap to a JSONObject with JsonConvertHelper. Each logs the call only while
 * PerformanceManagerHelper.splashOptEnabled is true. toast and fetch catch every Throwable and
 * return silently, whereas sendEvent and sendLogV3 have no catch. None of the methods returns
 * anything to the page.
 */
package com.mimenix.lynx.moudle

import android.content.Context
import com.lm.components.lynx.bridge.FetchRequest
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.jsbridge.LynxMethod
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.lynx.AppFetchController
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.showToast
import org.json.JSONObject

class LynxModuleSyncBridge(context: Context) : LynxModule(context) {

    @LynxMethod
    fun toast(params: ReadableMap) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "call toast: ${params}")
        }
        try {
            val paramsObj = JsonConvertHelper.readableMapToJson(params)
            val text = paramsObj.optString("text")
            if (!text.isNullOrEmpty()) {
                val duration = paramsObj.optInt("duration")
                // Any non-zero duration selects 1, and zero or a missing value selects 0, so
                // durations of 3000 and 1 behave the same. Empty text shows no toast.
                showToast(text, if (duration != 0) 1 else 0)
            }
        } catch (e: Throwable) {
        }
    }

    @LynxMethod
    fun fetch(params: ReadableMap) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "call fetch: ${params}")
        }
        try {
            val json = JsonConvertHelper.readableMapToJson(params)
            val paramsObj = json.optJSONObject("params")
            val builder = mutableMapOf<String, String>()
            paramsObj?.apply {
                // Every query value is flattened with optString, so the number 5 becomes "5" and a
                // nested object becomes its JSON text.
                for (key in keys()) {
                    builder[key] = optString(key)
                }
            }
            val url = json.optString("url") ?: ""
            val method = json.optString("method")
            val data = json.optJSONObject("data") ?: JSONObject()
            val fetchRequest =
                FetchRequest(url, method, data, queries = builder)
            // The request is dropped without notice unless both url and method are non-empty. A
            // missing data object is sent as an empty one.
            if (!fetchRequest.url.isNullOrEmpty() && !fetchRequest.method.isNullOrEmpty()) {
                // The response is used only to log its status.
                AppFetchController.fetch(fetchRequest) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i(TAG, "call fetch: ${it.status}")
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    @LynxMethod
    fun sendEvent(eventKey: String, params: ReadableMap) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "call sendEvent: eventName: $eventKey")
        }
        LynxMsgCenter.sendEvent(
            eventKey,
            "",
            JsonConvertHelper.readableMapToJson(params)
        ) {}
    }

    @LynxMethod
    fun sendLogV3(event: String, params: ReadableMap) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "call sendLogV3: event: $event")
        }
        ReportManagerWrapper.reportEventWithJson(event, JsonConvertHelper.readableMapToJson(params))
    }

    companion object {
        private const val TAG = "LynxModuleSyncBridge"
    }
}
