/*
 * Looks up the upload status for the token parameter and reports it through finishWithSuccess,
 * wrapped by toDataJson.
 */
package com.ralmedor.host.lynx.method

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.ugc.EditorUploadStatusManager
import org.json.JSONObject

/**
 * 查询上传状态
 */
internal class UploadStatusLambda(
    private val map: ReadableMap,
    private val callback: Callback,
    private val methods: CommonMethods
) : () -> Unit {
    override fun invoke() {
        val token = map.getString("token")

        val uploadStatus = EditorUploadStatusManager.getStatus(token)

        // With no status for the token, the result is status fail with empty msg and vid; vid
        // carries the upload's resultId.
        val data = JSONObject().apply {
            put("status", uploadStatus?.status?.value ?: "fail")
            put("msg", uploadStatus?.msg ?: "")
            put("vid", uploadStatus?.resultId ?: "")
        }
        BaseMethod.finishWithSuccess(callback, methods.toDataJson(data))
    }
}
