/*
 * Serves the Lynx "view.open" call: it reads the url, extra and reportParam fields from the
 * parameters and passes the url, after normalize, plus both optional objects to the open function
 * given at construction. This work runs on the main thread.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONObject

class HomepageLynxCardAreaOpenMethod(
    private var open: (String, JSONObject?, JSONObject?) -> Unit,
) : BaseMultiMethod() {

    companion object : MethodNamesProvider {

        override fun getMethodNames(): List<String> = listOf("view.open")

        /**
         * Whether a page key is valid is decided by the card area dispatcher rather than here.
         */
        fun canOpen(pageKey: String): Boolean = HomepageLynxCardAreaBridgeDispatcher.isPageKeyValid(pageKey)
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback,
    ) {
        safeExecute(CallOn.MAIN, callback) {
            val paramsJson = params.toJsonObject()
            val schema = paramsJson.optString("url")
            // optString gives an empty string for a missing url, so absent, empty and
            // whitespace-only urls all fail here before open runs.
            if (schema.isBlank()) {
                BaseMethod.finishWithFailure(callback, data = JSONObject().put("message", "url is empty"))
                return@safeExecute
            }

            open(
                normalize(schema),
                paramsJson.optJSONObject("extra"),
                paramsJson.optJSONObject("reportParam"),
            )
            BaseMethod.finishWithSuccess(callback)
        }
    }

    override fun onNameSet(methodName: String) {
    }
}
