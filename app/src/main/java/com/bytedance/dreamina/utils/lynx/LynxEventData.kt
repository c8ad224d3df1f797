package com.bytedance.dreamina.utils.lynx

import org.json.JSONObject

data class LynxEventData(private val tag: String = "", val data: JSONObject = JSONObject(), val eventName: String = "") {
    companion object {
        /**
         * Builds an event from [json]. The payload is the "data" object, or the whole [json] if it has none.
         * [event] is used when "eventName" is missing.
         */
        fun fromJson(json: JSONObject?, event: String): LynxEventData {
            if (json == null) return LynxEventData(eventName = event)
            // A missing tag becomes an empty string.
            val tag = json.optString("tag")
            // A "data" value that isn't an object also falls back to json, so the payload then
            // still holds "tag" and "eventName".
            val payload = json.optJSONObject("data") ?: json
            val e = json.optString("eventName", event)
            return LynxEventData(tag = tag, data = payload, eventName = e)
        }
    }
}
