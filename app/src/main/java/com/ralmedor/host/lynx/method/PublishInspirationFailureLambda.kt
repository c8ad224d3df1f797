/*
 * Writes a failure payload into a JSON reply: status "fail", then the errorCode and errmsg values
 * captured at construction. Its keys differ from error_code and error_message, which
 * OpenPublishInspirationDetailErrorLambda writes.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

internal class PublishInspirationFailureLambda(
    private val errorCode: Int?,
    private val errorMessage: String?
) : (JSONObject) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(errorCode, errorMessage, this, redirect, false, 109941)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(json, this, redirect, false, 109942).a) {
            json.put("status", "fail")
            // With org.json, putting a null value removes the key, so a null code or message
            // leaves that field out of the reply.
            json.put("errorCode", errorCode)
            json.put("errmsg", errorMessage)
        }
    }
}
