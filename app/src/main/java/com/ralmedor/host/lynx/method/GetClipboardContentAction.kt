/*
 * Reads the clipboard text and returns it with status success. Any exception thrown in the try
 * block, including during the reply, is caught and turned into a failure JSON with status fail,
 * error_code -1 and the exception message.
 */
package com.ralmedor.host.lynx.method

import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.utils.ClipBoardUtils
import com.mimenix.log.BLog
import org.json.JSONObject

class GetClipboardContentAction(
    private val callback: Callback
) {
    /**获取剪贴板里的文本内容*/
    suspend fun invokeSuspend() {
        try {
            val content = ClipBoardUtils.getClipText("bpea-lynx_jsb_set_clipboard")
            val result = JSONObject().apply {
                put("status", "success")
                put("content", content)
            }
            BaseMethod.finishWithSuccess(callback, result)
            // Only the length is logged, not the clipboard text itself.
            BLog.info("PippitGlobalMethod", "getClipboardContent success, content length: ${content.length}")
        } catch (exception: Exception) {
            BLog.error("PippitGlobalMethod", "getClipboardContent failed: $exception")
            val result = JSONObject().apply {
                put("status", "fail")
                put("error_code", -1)
                put("error_message", "get clipboard content failed: ${exception.message}")
            }
            // The failure JSON goes through the data parameter, unlike the other actions here,
            // which pass msg.
            BaseMethod.finishWithFailure(callback, data = result)
        }
    }
}
