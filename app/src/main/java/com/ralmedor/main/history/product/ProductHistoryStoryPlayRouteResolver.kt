/*
 * Parses threadExtra JSON into a story-play route and returns null at the first missing,
 * non-string, blank or unexpected field. The root must hold story_play_context and
 * story_play_detail objects. Only play_type "ip", in any case, is accepted, and result_scheme must
 * pass isValidStoryPlayResultScheme.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.net.URI
import java.util.Locale

object ProductHistoryStoryPlayRouteResolver {
    fun parseRoute(threadExtra: String?): ProductHistoryStoryPlayRoute? {
        val raw = threadExtra?.trim().orEmpty()
        if (raw.isEmpty()) {
            return null
        }

        val root = parseJsonObject(raw) ?: return null
        val storyPlayContext = root.getJsonObject("story_play_context") ?: return null
        val storyPlayDetail = root.getJsonObject("story_play_detail") ?: return null
        val playType = storyPlayContext.getJsonString("play_type") ?: return null
        if (!playType.equals("ip", ignoreCase = true)) {
            return null
        }
        val playId = storyPlayContext.getJsonString("play_id") ?: return null
        val resultScheme = storyPlayDetail.getJsonString("result_scheme") ?: return null
        if (!isValidStoryPlayResultScheme(resultScheme)) {
            return null
        }

        return ProductHistoryStoryPlayRoute(
            playType = playType.lowercase(Locale.ROOT),
            playId = playId,
            resultScheme = resultScheme,
        )
    }

    private fun JsonObject.getJsonObject(key: String): JsonObject? {
        val value = get(key) ?: return null
        return value.takeIf { it.isJsonObject }?.asJsonObject
    }

    private fun JsonObject.getJsonString(key: String): String? {
        val value = get(key) ?: return null
        // Numbers and booleans are rejected rather than coerced, so a play_id of 5 yields null.
        if (!value.isJsonPrimitive || !value.asJsonPrimitive.isString) {
            return null
        }
        return value.asString.trim().takeIf { it.isNotEmpty() }
    }

    private fun parseJsonObject(raw: String): JsonObject? {
        // Gson throws on malformed JSON and runCatching turns that into null; a top-level array or
        // primitive also yields null.
        return runCatching { JsonParser.parseString(raw) }
            .getOrNull()
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
    }

    fun isValidStoryPlayResultScheme(resultScheme: String?): Boolean {
        val raw = resultScheme?.trim().orEmpty()
        // Control characters, such as a newline, are rejected before URI parsing.
        if (raw.isEmpty() || raw.any { it.isISOControl() }) {
            return false
        }

        val uri = runCatching { URI(raw) }.getOrNull() ?: return false
        // Accepts only the expected scheme with host main, raw path /lynx and any query. A port,
        // user info or fragment makes it fail, so main:80 or a trailing #tag is rejected.
        return uri.scheme.equals("pippit", ignoreCase = true) &&
            uri.host.equals("main", ignoreCase = true) &&
            uri.rawPath == "/lynx" &&
            uri.port == -1 &&
            uri.rawUserInfo == null &&
            uri.rawFragment == null
    }
}
