/*
 * Cancels the upload named by the token parameter and reports success or fail to the JS callback.
 */
package com.ralmedor.host.lynx.method

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.ugc.EditorUploadStatusManager
import org.json.JSONObject

/**
 * 取消上传
 */
internal class CancelUploadLambda(
    private val map: ReadableMap,
    private val callback: Callback,
    private val methods: CommonMethods
)  : () -> Unit {
    override fun invoke() {
        val token = map.getString("token")

        val success = EditorUploadStatusManager.cancelUpload(token)

        if (success) {
            BaseMethod.finishWithSuccess(callback, methods.toDataJson(JSONObject().put("status", "success")))
        } else {
            // Failure still goes through finishWithSuccess, but the bare status object is sent
            // without the toDataJson wrapping used on success.
            BaseMethod.finishWithSuccess(callback, JSONObject().put("status", "fail"))
        }
    }
}
