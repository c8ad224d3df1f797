/*
 * Opens a feedback page by URL. openFeedbackWithEnterFrom wraps the entry point in a JSON object
 * and passes it on as extra. openFeedback optionally appends JSON params to the URL, logs the
 * result and opens it with openUrl. The extra is nested under feedback_extra before openUrl sees
 * it. Any of these steps can be taken over by the PatchProxy redirect, and a supported proxy call
 * ends the public methods without opening anything.
 */
package com.bytedance.ralmedor.utils.feedback

import android.content.Context
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.openUrl
import com.mimenix.log.BLog
import org.json.JSONObject

object PippitFeedBackUtils {
    private const val TAG = "PippitFeedBackUtils"

    // Redirect checked by the hotfix hooks below.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, false, 18166)
        }
    }

    private fun buildEnterFromJson(enterFrom: String): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(enterFrom, this, redirect, false, 18164)
            if (proxy.isSupported) {
                return proxy.result as JSONObject
            }
        }
        // Any failure from put is swallowed, so the caller gets an empty object instead of an
        // exception.
        return JSONObject().apply {
            runCatching {
                put("enter_from", enterFrom)
            }
        }
    }

    private fun wrapFeedbackExtra(extra: JSONObject?): JSONObject? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(extra, this, redirect, false, 18167)
            if (proxy.isSupported) {
                return proxy.result as JSONObject?
            }
        }
        // A null extra stays null, and a failed put also yields null rather than throwing.
        if (extra == null) return null
        return runCatching {
            JSONObject().apply {
                put("feedback_extra", extra)
            }
        }.getOrNull()
    }

    fun openFeedbackWithEnterFrom(context: Context, url: String, enterFrom: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(context, url, enterFrom, this, redirect, false, 18163).isSupported) {
            return
        }
        // No params are given, so the URL is unchanged; openUrl ends up with
        // {"feedback_extra":{"enter_from":enterFrom}} as its extra.
        openFeedback(context, url, extra = buildEnterFromJson(enterFrom))
    }

    fun openFeedback(context: Context, url: String, params: JSONObject? = null, extra: JSONObject? = null) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(context, url, params, extra, this, redirect, false, 18162).isSupported) {
            return
        }
        // Params are appended only when present; a null params leaves the URL exactly as passed
        // in.
        val targetUrl = params?.let { UrlUtils.appendJsonParams(url, it) } ?: url
        BLog.info(TAG, "openFeedback: $targetUrl")
        // The logged URL and the opened URL are the same string.
        openUrl(context, targetUrl, extra = wrapFeedbackExtra(extra))
    }
}
