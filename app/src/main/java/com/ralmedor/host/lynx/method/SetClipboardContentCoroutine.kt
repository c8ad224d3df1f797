/*
 * Copies a string to the clipboard through ClipBoardUtils and reports the outcome to the bridge
 * callback as a JSON object carrying a status field. A false return from the copy call and a
 * thrown exception are both reported as failures, and the error codes -1008 and -1009 tell them
 * apart.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.utils.ClipBoardUtils
import com.mimenix.log.BLog
import org.json.JSONObject

// 写入剪贴板，并通过 callback 回调结果
fun setClipboardContentCoroutine(content: String, activity: FragmentActivity, callback: Callback) {
    try {

        if (ClipBoardUtils.copyTextToClipboard(content, activity)) {
            BaseMethod.Companion.finishWithSuccess(callback, JSONObject().apply {
                put("status", "success")
                put("message", "content copied to clipboard")
            })
            // Only the length of the copied text is logged, never the text itself.
            BLog.i("PippitGlobalMethod", "setClipboardContent success, content length: ${content.length}")
        } else {
            BaseMethod.Companion.finishWithFailure(callback, data = JSONObject().apply {
                put("status", "fail")
                put("error_code", -1008)
                put("error_message", "failed to copy content to clipboard")
            })
        }
    } catch (e: Exception) {
        // Only the exception's string form goes to the log, while its message is put into the
        // error_message field of the reply.
        BLog.error("PippitGlobalMethod", "setClipboardContent failed: $e")
        BaseMethod.Companion.finishWithFailure(callback, data = JSONObject().apply {
            put("status", "fail")
            put("error_code", -1009)
            put("error_message", "set clipboard content failed: ${e.message}")
        })
    }
}
