/*
 * Login request that round-trips through JSON with the keys challenge_key, bbid (sceneId), path,
 * log_id and timestamp; deviceId is never read or written, so it stays empty after fromJson.
 */
package com.bytedance.badger.data

import org.json.JSONException
import org.json.JSONObject

data class LoginBadgerRequest(
    override val challengeKey: String = "",
    override val sceneId: Int = 0,
    @Transient
    override var deviceId: String = "",
    override var timestamp: Long,
    val triggerPath: String = "",
    val triggerLogid: String = ""
) : BadgerRequest {

    companion object {
        fun fromJson(jsonStr: String?): LoginBadgerRequest? {
            // Null or empty text yields null without attempting a parse.
            if (jsonStr.isNullOrEmpty()) return null

            return try {
                val json = JSONObject(jsonStr)
                // Keys that are absent fall back to defaults; for example, {"bbid":3} gives
                // sceneId 3, empty strings and timestamp 0.
                LoginBadgerRequest(
                    challengeKey = json.optString("challenge_key", ""),
                    sceneId = json.optInt("bbid", 0),
                    triggerPath = json.optString("path", ""),
                    triggerLogid = json.optString("log_id", ""),
                    timestamp = json.optLong("timestamp", 0)
                )
            } catch (e: JSONException) {
                // Malformed JSON is returned as null rather than thrown.
                null
            }
        }
    }

    fun toJsonString(): String {
        return try {
            JSONObject().apply {
                put("challenge_key", challengeKey)
                put("bbid", sceneId)
                put("path", triggerPath)
                put("log_id", triggerLogid)
                put("timestamp", timestamp)
            }.toString()
        } catch (e: JSONException) {
            ""
        }
    }
}
