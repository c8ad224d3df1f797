/*
 * A singleton callback used by PublishInspirationCallbackLambda on success. It sets status
 * "success" on the JSON object being built, unless the redirect hook is set and its proxy result's
 * flag is true.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

internal object PublishInspirationSuccessLambda : (JSONObject) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 109940)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(json, this, redirect, false, 109939).a) {
            json.put("status", "success")
        }
    }

}
