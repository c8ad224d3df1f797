/*
 * Writes a preview-state payload into a JSON object: the action's jsbId and the integer state
 * captured at construction.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

class VideoViewStateLambda(private val action: ProducerImageAction, private val state: Int) : (JSONObject) -> Unit {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient @Volatile var robustFieldMap: Any? = null
    override fun invoke(jsonObject: JSONObject) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(jsonObject, this, redirect, false, 111356).isSupported) {
            return
        }
        // The action must be a PreviewState; any other subtype throws ClassCastException before
        // anything is written.
        jsonObject.put("jsbId", (action as ProducerImageAction.PreviewState).jsbId)
        jsonObject.put("state", state)
    }
}
