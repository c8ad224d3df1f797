/*
 * Converts a VideoPreferenceConfig to and from a JSON string holding one nested object per set
 * option. Both directions treat an empty config like a blank or unparseable string: reading gives
 * null and writing gives "".
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption

import org.json.JSONObject

object VideoPreferencePersistenceCodec {

    fun parseConfig(json: String): VideoPreferenceConfig? {
        if (json.isBlank()) return null
        return try {
            val root = JSONObject(json)
            // A parsed config whose isEmpty() is true is returned as null, the same result as a
            // blank string.
            VideoPreferenceConfig(
                visualStyle = root.optJSONObject("visualStyle")?.let(::parseOption),
                characterImage = root.optJSONObject("characterImage")?.let(::parseOption),
                voiceStyle = root.optJSONObject("voiceStyle")?.let(::parseOption),
                videoEmotion = root.optJSONObject("videoEmotion")?.let(::parseOption)
            ).takeIf { !it.isEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    fun encodeConfig(config: VideoPreferenceConfig?): String {
        if (config == null || config.isEmpty()) return ""
        return try {
            JSONObject().apply {
                // Null options are left out rather than written as JSON null; optJSONObject then
                // reads them back as absent.
                config.visualStyle?.let { put("visualStyle", encodeOption(it)) }
                config.characterImage?.let { put("characterImage", encodeOption(it)) }
                config.voiceStyle?.let { put("voiceStyle", encodeOption(it)) }
                config.videoEmotion?.let { put("videoEmotion", encodeOption(it)) }
            }.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Missing fields fall back to id 0 and empty key and value, so a partial stored object still
     * yields an option.
     */
    private fun parseOption(json: JSONObject): VideoPreferenceOption {
        return VideoPreferenceOption(
            id = json.optInt("id", 0),
            key = json.optString("key", ""),
            value = json.optString("value", "")
        )
    }

    private fun encodeOption(option: VideoPreferenceOption): JSONObject {
        return JSONObject().apply {
            put("id", option.id)
            put("key", option.key)
            put("value", option.value)
        }
    }
}
