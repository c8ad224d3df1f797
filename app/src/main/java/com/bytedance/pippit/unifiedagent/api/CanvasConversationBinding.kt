/*
 * Holds a snapshot of the server conversation that a canvas is bound to, and round-trips it
 * through JSONObject. toJson writes the state as its wire value, and fromJson rebuilds it or
 * returns null when the input is null or has no epoch.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Canvas 当前绑定到的服务端会话快照。
 */
data class CanvasConversationBinding(
    val projectEpoch: String,
    val bindingRevision: Long,
    val serverBindingState: CanvasServerBindingState,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("projectEpoch", projectEpoch)
        json.put("bindingRevision", bindingRevision)
        json.put("serverBindingState", serverBindingState.wireValue)
        return json
    }

    companion object {
        fun fromJson(obj: JSONObject?): CanvasConversationBinding? {
            if (obj == null) {
                return null
            }
            // A blank or absent projectEpoch rejects the whole object, while a missing
            // bindingRevision still reads as 0 through optLong.
            val projectEpoch = obj.optString("projectEpoch").takeIf { it.isNotBlank() } ?: return null
            val state = CanvasServerBindingState.fromWireValue(obj.optString("serverBindingState"))
            return CanvasConversationBinding(
                projectEpoch = projectEpoch,
                bindingRevision = obj.optLong("bindingRevision"),
                serverBindingState = state,
            )
        }
    }
}
