/*
 * Suspend block that uploads the logger's content as a feedback report through ApmAgent. invoke
 * runs send unless the shared changeQuickRedirect reports the call as handled. send enables all
 * log levels, then asks ApmAgent to upload logs from a fixed window that ends at the current time.
 * It passes flushLog and onUploadResult as the two callbacks.
 */
package com.bytedance.dreamina.web

import com.bytedance.apm.ApmAgent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.Logger

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

class WebActivitySendLogFile : suspend (CoroutineScope) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override suspend fun invoke(scope: CoroutineScope) {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(scope, this, changeQuickRedirect, false, 61325)
            if (patchProxyResult.a) {
                return
            }
        }
        send()
    }

    private fun send() {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(
                Unit,
                this,
                changeQuickRedirect,
                false,
                61326
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // For the window below: when the clock reads 1,000,000 s, the start is 1,000,000 − 108,000
        // = 892,000 s. The clock is read twice, so the end time can be a moment later.
        Logger.enableAllLevels()
        // Uploads the logs of the last 30 hours (times in seconds).
        ApmAgent.a(
            Logger.getLogContent(),
            (System.currentTimeMillis() / 1000) - 30 * 60 * 60,
            System.currentTimeMillis() / 1000,
            "feedback",
            {
                // This only calls flushLog, which the redirect can intercept on its own.
                flushLog()
            },
            {success, jsonObject ->
                onUploadResult(success, jsonObject)
            }
        )
    }

    /**
     * Both the success flag and the possibly null JSON response are ignored.
     */
    private fun onUploadResult(success: Boolean, jsonObject: JSONObject?) {
        // do nothing
    }

    private fun flushLog() {
        var patchProxyResult:PatchProxyResult
        // Unlike the other checks in this class, this one passes null instead of this, with the
        // flag set to true.
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(
                null,
                changeQuickRedirect,
                true,
                61327
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // This is the same call that send makes before starting the upload.
        Logger.enableAllLevels()
    }

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(this, changeQuickRedirect, false, 61324)
        }
    }
}
