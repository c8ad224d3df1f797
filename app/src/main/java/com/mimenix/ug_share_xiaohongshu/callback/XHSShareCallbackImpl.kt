/*
 * Turns the XHS SDK's share callbacks into ShareResult reports tagged XIAOHONGSHU, logging each
 * event first. Until setCallback has been called, every result is only logged and then dropped.
 */
package com.mimenix.ug_share_xiaohongshu.callback

import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share_xiaohongshu.util.LoggerUtils
import com.xingin.xhssharesdk.callback.XhsShareCallback

class XHSShareCallbackImpl : XhsShareCallback {

    /**
     * Stays null until setCallback runs, and each report goes through a safe call, so with no
     * listener nothing is delivered.
     */
    private var callback: SharePlatformCallback? = null

    fun setCallback(callback: SharePlatformCallback) {
        this.callback = callback
    }

    override fun onSuccess(sessionId: String?) {
        LoggerUtils.i("[event=share.callback] platform=xhs, result=success, sessionId=$sessionId")
        // A success always carries code 0 and an empty message.
        callback?.shareResult(ShareResult(SharePlatform.XIAOHONGSHU, ShareResultStatus.SUCCESS, 0, ""))
    }

    override fun onError(sessionId: String, errorCode: Int, errorMessage: String, throwable: Throwable?) {
        LoggerUtils.e(
            "[event=share.callback] platform=xhs, result=error(legacy), sessionId=$sessionId, code=$errorCode, msg=$errorMessage",
            throwable
        )
        // The legacy error path forwards the SDK's code and message unchanged as FAILED.
        callback?.shareResult(
            ShareResult(SharePlatform.XIAOHONGSHU, ShareResultStatus.FAILED, errorCode,errorMessage)
        )
    }

    override fun onError2(sessionId: String, newErrorCode: Int, oldErrorCode: Int, errorMessage: String, throwable: Throwable?) {
        LoggerUtils.e(
            "[event=share.callback] platform=xhs, result=error(v2), sessionId=$sessionId, newCode=$newErrorCode, oldCode=$oldErrorCode, msg=$errorMessage",
            throwable
        )
        // This error code is logged but not reported to the share callback.
        if (newErrorCode == -20400004) {
            return
        }
        // Only newErrorCode is reported; oldErrorCode appears only in the log line above.
        callback?.shareResult(
            ShareResult(SharePlatform.XIAOHONGSHU, ShareResultStatus.FAILED, newErrorCode, errorMessage)
        )
    }
}
