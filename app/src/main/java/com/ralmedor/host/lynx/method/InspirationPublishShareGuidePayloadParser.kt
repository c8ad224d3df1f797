/*
 * Converts a raw byte payload into a share guide payload, or null when anything required is
 * absent. Text is read as JSON directly or as Base64-wrapped JSON, then must carry a known status,
 * a listed toast scene and a non-blank inspiration id; keys accept snake_case or camelCase.
 */
package com.ralmedor.host.lynx.method

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The default decoder turns decode errors into null.
 */
internal class InspirationPublishShareGuidePayloadParser(
    private val base64Decoder: (String) -> ByteArray? = {
        runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull()
    },
) {
    private val gson = Gson()

    fun parse(payload: ByteArray): InspirationPublishShareGuidePayload? {
        val raw = payload.toString(Charsets.UTF_8).trim()
        if (raw.isEmpty()) return null

        // Plain JSON is tried first; only if that fails is the text Base64-decoded and parsed
        // again.
        val json = parseJsonObject(raw) ?: base64Decoder(raw)?.toString(Charsets.UTF_8)?.let(::parseJsonObject) ?: return null
        val status = json.parseStatus() ?: return null
        // A missing scene gives null, which is not in the set, so the payload is rejected.
        if (json.firstString("scene") !in toastScenes) return null

        val inspirationId = json.firstString("inspiration_id", "inspirationId") ?: return null
        return InspirationPublishShareGuidePayload(
            inspirationId = inspirationId,
            coverUrl = json.firstString("cover_url", "coverUrl"),
            notificationStatus = status,
        )
    }

    private fun parseJsonObject(raw: String): JsonObject? = runCatching {
        gson.fromJson(raw, JsonObject::class.java)
    }.getOrNull()

    private fun JsonObject.parseStatus(): InspirationPublishNotificationStatus? {
        val status = get("status")?.takeUnless(JsonElement::isJsonNull) ?: return null
        if (!status.isJsonPrimitive) return null

        val primitive = status.asJsonPrimitive
        return if (primitive.isNumber) {
            // Numbers compare as doubles, so 3 and 3.0 both match.
            when (primitive.asDouble) {
                1.0 -> InspirationPublishNotificationStatus.NUMERIC_PUBLIC
                3.0 -> InspirationPublishNotificationStatus.NUMERIC_SUBMITTED_FOR_REVIEW
                else -> null
            }
        } else {
            // Strings are trimmed and lowercased, so " Public " maps to STRING_PUBLIC.
            when (primitive.asString.trim().lowercase()) {
                "public", "1" -> InspirationPublishNotificationStatus.STRING_PUBLIC
                "published" -> InspirationPublishNotificationStatus.STRING_PUBLISHED
                "3" -> InspirationPublishNotificationStatus.STRING_SUBMITTED_FOR_REVIEW
                else -> null
            }
        }
    }

    // Takes the first key holding a primitive that is non-blank after trimming; objects, arrays
    // and blanks move on to the next key.
    private fun JsonObject.firstString(vararg keys: String): String? {
        for (key in keys) {
            val value = get(key)?.takeUnless(JsonElement::isJsonNull)?.takeIf(JsonElement::isJsonPrimitive)
                ?.asString
                ?.trim()
            if (!value.isNullOrEmpty()) return value
        }
        return null
    }

    private companion object {
        val toastScenes = setOf("toast_scene_published", "toast_scene_publish_success")
    }
}
