/*
 * Fills a JSON result with a failure status, a fixed error code and a message built from the
 * Throwable captured at construction. The patch hook sits in the companion, so every instance
 * shares it.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

class OpenVideoEditorFailureLambda(private val error: Throwable) : (JSONObject) -> Unit {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient @Volatile var robustFieldMap: Any? = null
    override fun invoke(jsonObject: JSONObject) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(jsonObject, this, redirect, false, 111342).isSupported) {
            return
        }
        jsonObject.put("status", "fail")
        jsonObject.put("error_code", 876543210)
        // A null error message turns into the text null inside the string template.
        jsonObject.put("error_message", "openVideoEditorPage error: ${error.message}")
    }
}
