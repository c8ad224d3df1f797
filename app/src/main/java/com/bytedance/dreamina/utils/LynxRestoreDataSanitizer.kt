package com.bytedance.dreamina.utils

import org.json.JSONObject

object LynxRestoreDataSanitizer {

    private val removableActions = setOf("regenerate", "subtitle_erase", "video_upscale")

    fun sanitize(scene: String?, value: Any?, enabled: Boolean): Any? {
        if (!enabled) return value
        if (scene != "pippit_turbo_video_generator") return value

        return when (value) {
            is JSONObject -> sanitizeJsonObject(value)
            is String -> sanitizeJsonString(value)
            else -> value
        }
    }

    private fun sanitizeJsonString(value: String) =
        runCatching {
            val json = JSONObject(value)
            val sanitized = sanitizeJsonObject(json)
            if (sanitized === json) value else sanitized.toString()
        }.getOrDefault(value)

    private fun sanitizeJsonObject(root: JSONObject): JSONObject {
        val params = root.optJSONObject("params") ?: return root
        if (!removableActions.contains(params.optString("action"))) return root

        return runCatching {
            val sanitizedRoot = JSONObject(root.toString())
            sanitizedRoot.optJSONObject("params")?.remove("action")
            sanitizedRoot
        }.getOrDefault(root)
    }
}
