/*
 * Writes failure fields into a JSON reply for an exception captured at construction: status
 * "fail", a fixed numeric error_code, and a message prefixed with "openPublishHistory error:". A
 * JSON builder can apply it as a (JSONObject) -> Unit.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

internal class OpenPublishInspirationDetailErrorLambda(
    private val exception: Exception
) : (JSONObject) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(exception, this, redirect, false, 109919)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(json, this, redirect, false, 109920).a) {
            json.put("status", "fail")
            json.put("error_code", 876543210)
            // If the exception has no message, the string template inserts the literal text null.
            json.put("error_message", "openPublishHistory error: ${exception.message}")
        }
    }
}
