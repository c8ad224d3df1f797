/*
 * Writes status "success" into a JSON result object unless an installed patch handles the call
 * first. Because it is a Kotlin object, every caller shares one instance and one patch hook.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

object OpenDraftPreviewSuccessLambda : (JSONObject) -> Unit {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    @Transient @Volatile var robustFieldMap: Any? = null
    override fun invoke(jsonObject: JSONObject) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(jsonObject, this, redirect, false, 111332).isSupported) {
            return
        }
        jsonObject.put("status", "success")
    }
}
