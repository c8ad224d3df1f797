/*
 * Fills a JSON payload for a clicked option on a producer video view. It writes the jsbId, option
 * key and material id, and a target resolution when one is set. It then lets the given
 * VideoEditorHandler add trim data through fillTrimResult.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

class VideoViewActionLambda(private val action: ProducerImageAction, private val handler: VideoEditorHandler) : (JSONObject) -> Unit {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient @Volatile var robustFieldMap: Any? = null
    override fun invoke(jsonObject: JSONObject) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(jsonObject, this, redirect, false, 111354).isSupported) {
            return
        }
        // Each cast assumes the action is a ClickOption; any other subtype throws
        // ClassCastException here, before any key is written.
        jsonObject.put("jsbId", (action as ProducerImageAction.ClickOption).jsbId)
        jsonObject.put("key", (action as ProducerImageAction.ClickOption).option.key)
        jsonObject.put("materialId", (action as ProducerImageAction.ClickOption).materialId)
        var targetResolution = (action as ProducerImageAction.ClickOption).option.targetResolution
        // A null, empty or whitespace-only resolution is left out rather than written as a key.
        if (!targetResolution.isNullOrBlank()) {
            jsonObject.put("targetResolution", targetResolution)
        }
        handler.fillTrimResult(
            jsonObject,
            (action as ProducerImageAction.ClickOption)
        )
    }
}
