/*
 * Acts as a network retry hook. When a response carries the x-tt-verify-passport-decision header,
 * it parses that JSON decision, reports a notify event, starts twice verification through
 * TwiceVerifyManager, and blocks the calling thread on a CountDownLatch until the verification
 * callback fires. On success the callback fills extra headers (MFA token, retry tag, biz params),
 * and these are returned in a RequestRetryResult that asks for a retry. Every other path returns a
 * no-retry default. Each call that gets past decision parsing ends with a
 * passport_mfa_verify_result event.
 */
package com.bytedance.sdk.account.twiceverify

import android.text.TextUtils
import com.bytedance.common.utility.StringUtils
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.frameworks.baselib.network.http.RequestRetryResult
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.ss.android.token.TTTokenManager
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

class TwiceVerifyRetryRequestCallback : NetworkParams.RetryRequestByHeaderCallback {

    @JvmField
    val tag = "TwiceVerifyRetryRequestCallback"
    /**
     * Copies the non-empty keys of the decision's event_params into a new object and sends
     * passport_mfa_verify_notify; failures are only printed.
     */
    private fun reportMfaVerifyNotify(eventParams: JSONObject) {
        try {
            val params = JSONObject()
            val iterator = eventParams.keys()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!TextUtils.isEmpty(next)) {
                    params.put(next, eventParams.opt(next));
                }
            }
            AccountMonitorUtil.onEvent("passport_mfa_verify_notify", params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Blocks until the twice verification finishes, then returns the headers for retrying the request.
    override fun onCallToRetryRequestByHeader(headers: Map<String, List<String>>?): RequestRetryResult? {
        // Read once per call and reused for both the default result and the success result.
        val removeHeaderAfterRetry = CommonConfigManager.getEnableTwiceVerifyRemoveHeader();
        // No-retry result with no extra headers, returned on every early exit and after failure.
        val defaultResult = RequestRetryResult(false, removeHeaderAfterRetry, null)
        if (headers == null || headers.isEmpty()) {
            return defaultResult
        }
        // Header names are matched case-insensitively, and only the first value of the first
        // matching non-empty entry is used.
        val verifyDecision = headers.entries.firstOrNull {
            it.value != null && it.value.isNotEmpty() && "x-tt-verify-passport-decision".equals(it.key, true)
        }?.value?.getOrNull(0)
        if (TextUtils.isEmpty(verifyDecision)) {
            return defaultResult
        }
        var decisionObj: JSONObject? = null
        try {
            decisionObj = JSONObject(verifyDecision)
        } catch (e: Exception) {
            AccountLog.warn(tag, "parse decision fail", e)
            return defaultResult
        }
        // A missing event_params becomes an empty object, so both events still fire.
        val eventParams = decisionObj?.optJSONObject("event_params") ?: JSONObject()
        reportMfaVerifyNotify(eventParams)
        // Written on the callback's thread and read after await; the latch's countDown/await pair
        // makes those writes visible to the waiting thread.
        var verifySuccess = false
        val extraHeaders = mutableMapOf<String, String>()
        // The count is one, so whichever of onSuccess or onFail runs first releases the waiting
        // thread.
        val countDownLatch = CountDownLatch(1)
        val startSuccess = TwiceVerifyManager.getInstance().startTwiceVerify(decisionObj, object : TwiceVerifyResultCallback {

            override fun onSuccess(verifyWay: String?, verifyTicket: String?, bizParams: Map<String, String>?, extra: Map<String, Any?>?) {
                AccountLog.info(tag, "startTwiceVerify callback onSuccess(), verifyWay=$verifyWay")
                verifySuccess = true;
                val mfaToken = TTTokenManager.getMfaToken()
                // The token header is added only when a token exists, while the retry tag is
                // always set.
                if (!TextUtils.isEmpty(mfaToken)) {
                    extraHeaders["x-tt-passport-mfa-token"] = mfaToken
                }
                extraHeaders.put("x-tt-passport-mfa-retry-tag", "1")
                if (bizParams != null && !bizParams.isEmpty()) {
                    val jsonObject = JSONObject()
                    bizParams.forEach {
                        // Null keys or values become empty and are skipped; e.g. {sms_code_key:
                        // "1234", scene: ""} yields JSON with only sms_code_key, whose value is
                        // passed through StringUtils.encryptWithXor.
                        val key = it.key ?: ""
                        val value = it.value ?: ""
                        if (key.isEmpty() || value.isEmpty()) {
                            return@forEach
                        }
                        if ("sms_code_key".equals(key, true)) {
                            jsonObject.put(key, StringUtils.encryptWithXor(value))
                        } else {
                            jsonObject.put(key, value)
                        }
                    }
                    // Set even when every pair was skipped, in which case it carries "{}".
                    extraHeaders.put("x-tt-passport-mfa-retry-params", jsonObject.toString())
                }
                // Released only after all headers are filled, so the waiting thread reads the
                // complete map.
                countDownLatch.countDown()
            }

            override fun onFail() {
                AccountLog.info(tag, "startTwiceVerify callback onFail()")
                countDownLatch.countDown()
            }

        })
        // If verification could not start, no callback is awaited and the result event reports
        // "0".
        if (startSuccess) {
            try {
                // Waits with no timeout until a callback counts down.
                countDownLatch.await()
            } catch (exception: InterruptedException) {
                exception.printStackTrace()
                // Restores the interrupt flag that catching InterruptedException cleared, then
                // returns the no-retry default.
                Thread.currentThread().interrupt()
                reportMfaVerifyResult(eventParams, true)
                return defaultResult
            }
            reportMfaVerifyResult(eventParams, true)
            // A retry is requested only if onSuccess ran; after onFail, verifySuccess stays false
            // and extraHeaders stays empty.
            return RequestRetryResult(verifySuccess, removeHeaderAfterRetry, extraHeaders)
        }
        reportMfaVerifyResult(eventParams, false)
        return defaultResult
    }

    /**
     * Builds the same copy as the notify event, adds result "1" or "0" from flag, and sends
     * passport_mfa_verify_result.
     */
    private fun reportMfaVerifyResult(eventParams: JSONObject, flag: Boolean) {
        try {
            val params = JSONObject()
            val iterator = eventParams.keys()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!TextUtils.isEmpty(next)) {
                    params.put(next, eventParams.opt(next));
                }
            }
            params.put("result", if (flag) "1" else "0")
            AccountMonitorUtil.onEvent("passport_mfa_verify_result", params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
