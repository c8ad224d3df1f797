/*
 * Keeps a pending deep-link Bundle and builds a token-authenticated URL for a link.
 * getUserTempToken requests a temporary token with a random state parameter. It then suspends
 * until the response arrives and resumes with buildAuthUrl's result, which carries the same state,
 * the token when one came back, and the original URL encoded as redirect_url.
 */
package com.ralmedor.main.precondition

import android.net.Uri
import android.os.Bundle
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import java.net.URLEncoder
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object DeepLinkHelper {

    private val TAG = "DeepLinkHelper"

    private var ready:Boolean = false
    private var pendingBundle: Bundle? = null
    private var pendingRunnable: Runnable? = null

    public fun getPendingBundle(): Bundle? {
        return pendingBundle
    }

    public fun clearPendingBundle() {
        pendingBundle = null
    }

    public fun isReady(): Boolean {
        return ready
    }

    public fun isSupported(): Boolean {
        return true
    }

    fun setPendingBundle(bundle: Bundle?) {
        DeepLinkHelper.pendingBundle = bundle
    }

    fun deferRunnable(runnable: Runnable) {
        if (!DeepLinkHelper.ready) {
            DeepLinkHelper.pendingRunnable = runnable
        }
    }

    private fun encodeUrl(url: String): String {
        return URLEncoder.encode(java.lang.StringBuffer(url).toString(), "UTF-8")
    }

    suspend fun getUserTempToken(url: String): String {
        return suspendCoroutine {
            val paramsMap: MutableMap<String, String> = HashMap<String, String>()
            val random = SecureRandom()
            // The same state string goes into the request parameters and into the built URL.
            val state = (random.nextLong() * 8999 + 1000).toInt().toString()
            BLog.debug(TAG, "getUserTempToken state: $state")
            paramsMap["state"] = state

            class UserTempTokenApiCall: AbsApiCall<CommonRequestResponse>() {

                /**
                 * This is the only place the coroutine resumes. A response with a false c or a
                 * null result leaves token empty, and the URL is still built with state and
                 * redirect_url alone.
                 */
                override fun onResponse(response: CommonRequestResponse) {

                    BLog.debug(TAG, "getUserTempToken, res success = ${response.c}, errorCode = ${response.g}")

                    var token: String = ""
                    if (response.c) {
                        val result = response.result
                        if (result != null) {
                            token = result.optString("token", "")
                        }
                    }

                    BLog.debug(TAG, "getUserTempToken, token empty = ${token.isEmpty()}")
                    val authUrl = buildAuthUrl(url, token, state)
                    it.resume(authUrl)
                }
            }

            val call = UserTempTokenApiCall()
            BDAccountDelegate.b().c("/passport/transfer/get_token/",
                paramsMap,
                call
            )
        }
    }

    /**
     * Chooses the separator by whether the buffer already holds a question mark, so the first
     * parameter gets ? and later ones get &. Values are appended exactly as given.
     */
    private fun appendQueryParam(buffer: StringBuffer, name: String, value: String) {
        if (buffer.toString().contains("?")) {
            buffer.append("&")
        } else {
            buffer.append("?")
        }
        buffer.append("$name=$value")
    }

    fun buildAuthUrl(url: String, token: String, state: String): String {
        val uri = Uri.parse(url)
        val schema = uri.scheme
        val host = uri.host
        val basicUrl = "$schema://$host/tokenAuth"

        val buffer: StringBuffer = StringBuffer()
        buffer.append(basicUrl)

        appendQueryParam(buffer, "state", state)
        if (token.isNotEmpty()) {
            appendQueryParam(buffer, "token", token)
        }
        appendQueryParam(buffer, "redirect_url", encodeUrl(url))

        return buffer.toString()
    }

}
