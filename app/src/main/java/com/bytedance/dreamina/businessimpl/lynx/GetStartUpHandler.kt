/*
 * Gives the startup config that StartupConfigUtil holds to a Lynx page. When the "fetch" flag is
 * set, it first refreshes that config over the network. Both paths read the shared
 * StartupConfigUtil.response and pass it to sendStartupResponse, which turns it into a success or
 * failure callback.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessapi.model.StartupResponse
import com.bytedance.dreamina.businessimpl.util.StartupConfigUtil
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import org.json.JSONObject
import java.lang.ref.WeakReference

class GetStartUpHandler : LynxJsbHandler() {

    companion object {}

    override fun getMethodName(): String {
        return "commerce.getStartUp"
    }

    /**
     * Parses the response string into a JSONObject. A null StartupResponse fails with the caller's
     * message, and a null response string fails with "response is null". Any exception inside
     * runCatching, from parsing or from callbackSuccess, adds a "json error" failure.
     */
    fun sendStartupResponse(
        startUp: StartupResponse?,
        callback: Callback,
        cacheNullMessage: String
    ) {
        if (startUp == null) {
            LynxBridgeManager.callbackFail(callback, 0, cacheNullMessage)
            return
        }

        val result = runCatching {
            startUp.response?.let {
                LynxBridgeManager.callbackSuccess(callback, JSONObject(it))
            } ?: LynxBridgeManager.callbackFail(callback, 0, "response is null")
        }

        if (result.isFailure) {
            LynxBridgeManager.callbackFail(callback, 0, "json error")
        }
    }

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        // The flag defaults to false. After a fetch, the response is read only once the completion
        // reports ok. A failed fetch sends "request fail" and does not fall back to the cache.
        if (params.optBoolean("fetch", false)) {
            StartupConfigUtil.fetchStartUpConfigAndCache(
                "GetStartUpHandler"
            ) { ok ->
                if (ok) {
                    sendStartupResponse(StartupConfigUtil.response, callback, "")
                } else {
                    LynxBridgeManager.callbackFail(callback, 0, "request fail")
                }
            }
        } else {
            // Without a fetch, the value already cached is used, and a missing one reports "cache
            // is null".
            sendStartupResponse(StartupConfigUtil.response, callback, "cache is null")
        }
    }

}
