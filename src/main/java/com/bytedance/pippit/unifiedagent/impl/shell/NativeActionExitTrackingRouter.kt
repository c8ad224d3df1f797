package com.bytedance.pippit.unifiedagent.impl.shell

import org.json.JSONObject

/** Forwards Lynx payloads to the exit tracking context; the update result is ignored. */
internal class NativeActionExitTrackingRouter(private val receiver: UnifiedAgentExitTrackingContext) : (JSONObject) -> Unit {
    override fun invoke(payload: JSONObject) {
        // Every payload reaches the context, and none is filtered or checked here.
        receiver.updateFromLynx(payload)
    }
}
