/*
 * Decrypts the image at a url with the given key and replies to the bridge callback with its bytes
 * as a single-line Base64 string under "base64". It fails instead with the helper's hint text, or
 * an empty message when the hint is null, if no bytes come back.
 */
package com.ralmedor.host.lynx.method

import android.util.Base64
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.memory.OomImageGovernance
import org.json.JSONObject

internal class AesDecryptImageTask(
    private val url: String,
    private val key: String,
    private val callback: Callback
) {
    suspend fun run() {
        val (data, hint) = AESDecryptImageSupport.handleWebImage(url = url, key = key)
        if (data == null) {
            BaseMethod.finishWithFailure(callback, errMsg = hint.orEmpty())
            return
        }
        // The size check runs on the raw bytes, before Base64 encoding makes them about a third
        // larger.
        if (OomImageGovernance.shouldBlockLynxBridgePayload("pippit_aes_decrypt_image", data.size)) {
            BaseMethod.finishWithFailure(callback, errMsg = "image payload too large")
            return
        }
        val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
        BaseMethod.finishWithSuccess(
            callback,
            JSONObject().apply { put("base64", base64) }
        )
    }
}
