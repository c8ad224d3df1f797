package com.bytedance.pippit.unifiedagent.impl.asset

import org.json.JSONObject

object UnifiedAgentRawPcmConfig {
    fun describePcmFormat(rawPart: JSONObject, paramsJson: String?): String {
        val data = optJsonObject(rawPart, "data") ?: rawPart
        val audio = optJsonObject(data, "audio") ?: return ""
        val metadata = optJsonObject(audio, "metadata") ?: return ""
        if (!metadata.optString("format").trim().equals("pcm", ignoreCase = true)) {
            return ""
        }

        val params = paramsJson?.let { runCatching { JSONObject(it) }.getOrNull() }
        val param = params
            ?.let { optJsonObject(it, "param") ?: optJsonObject(it, "data")?.let { data -> optJsonObject(data, "param") } }

        return JSONObject()
            .put(
                "sample_rate",
                optInteger(metadata, "sample_rate")
                    ?: optInteger(optJsonObject(param, "audio_config_v2"), "sample_rate")
                    ?: optInteger(optJsonObject(param, "audio_config"), "sample_rate")
                    ?: 44100
            )
            .put("channels", optInteger(metadata, "channels") ?: 2)
            .put("sample_format", optNonBlankString(metadata, "sample_format") ?: "")
            .put("interleaved", optNonBlankString(metadata, "interleaved")?.equals("true", ignoreCase = true) ?: true)
            .toString()
    }

    private fun optJsonObject(json: JSONObject?, key: String): JSONObject? {
        val raw = json?.opt(key) ?: return null
        return when (raw) {
            is JSONObject -> raw
            is String -> runCatching { JSONObject(raw) }.getOrNull()
            else -> null
        }
    }

    private fun optNonBlankString(json: JSONObject?, key: String): String? {
        if (json == null || json.isNull(key)) {
            return null
        }
        return json.opt(key)?.toString()?.trim()?.ifEmpty { null }
    }

    // A present but non-numeric value yields 0; a missing value yields null.
    private fun optInteger(json: JSONObject?, key: String): Int? {
        return optNonBlankString(json, key)?.toIntOrNull()
            ?: if (optNonBlankString(json, key) != null) 0 else null
    }
}
