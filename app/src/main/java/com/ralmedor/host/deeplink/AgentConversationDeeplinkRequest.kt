package com.ralmedor.host.deeplink

import java.net.URLDecoder

data class AgentConversationDeeplinkRequest(
    val threadId: String,
    val runId: String?,
    val messageId: String?,
    val reportParams: Map<String, String>,
) {
    companion object {
        private val reservedParamKeys = setOf(
            "thread_id",
            "run_id",
            "message_id",
            "enter_from",
            "rule_id",
            "gd_label",
        )

        private fun isPippitMainUri(uri: java.net.URI): Boolean {
            return uri.scheme == "pippit" &&
                uri.host == "main" &&
                uri.userInfo == null &&
                uri.port == -1
        }

        private fun toUri(url: String): java.net.URI? {
            return runCatching { java.net.URI(url) }.getOrNull()
        }

        private fun decodeComponent(s: String): String? {
            // Plus signs are escaped first so they stay literal '+' instead of becoming spaces. A
            // malformed percent escape makes URLDecoder throw, which becomes null.
            return runCatching { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") }.getOrNull()
        }

        fun parse(url: String): AgentConversationDeeplinkRequest? {
            val uri = toUri(url) ?: return null
            if (!isPippitMainUri(uri) || uri.path != "/agent/conversation") {
                return null
            }
            // A repeated or undecodable reserved key rejects the link. Because blank values are
            // dropped, an empty thread_id also fails the next check.
            val rawParams = parseQueryParams(uri, reservedParamKeys) ?: return null
            val threadId = rawParams["thread_id"] ?: return null
            val reportParams = rawParams.toMutableMap()
            // The default applies when enter_from is absent or blank, so entrance_from always
            // mirrors it and getValue cannot throw.
            reportParams.putIfAbsent("enter_from", "deeplink")
            reportParams["entrance_from"] = reportParams.getValue("enter_from")
            return AgentConversationDeeplinkRequest(
                threadId = threadId,
                runId = rawParams["run_id"],
                messageId = rawParams["message_id"],
                reportParams = reportParams,
            )
        }

        fun isAgentConversationUrl(url: String): Boolean {
            val uri = toUri(url) ?: return false
            return isPippitMainUri(uri) && uri.path == "/agent/conversation"
        }

        fun normalizePushUrl(input: String?): String? {
            if (input == null) return null
            // URLs that cannot be parsed or are not lynx pages pass through as given, so callers
            // can apply this to every push URL.
            val uri = toUri(input) ?: return input
            if (!isPippitMainUri(uri) || uri.path != "/lynx") return input
            val dangerousKeys = setOf("share_id", "shareId", "share_token", "readonly", "read_only")
            val conflictKeys = setOf("channel", "threadId", "runId", "messageId", "anchor_message_id", "anchorMessageId", "page_mode", "pageMode" )
            // Keys outside this union are ignored, but a repeat of any listed key leaves the URL
            // as given.
            val rawParams = parseQueryParams(uri, reservedParamKeys + dangerousKeys + conflictKeys) ?: return input
            if (rawParams["channel"] != "pippit_unified_agent") return input
            // Shared or read-only links are left untouched, even when their value is empty.
            if ((uri.rawQuery ?: "").split("&").any { part -> decodeComponent(part.substringBefore("=")) in dangerousKeys }) return input
            if (listOf(rawParams["page_mode"], rawParams["pageMode"]).any { it != null && it != "resume_thread" }) return input

            val threadId = firstNonNull(rawParams, "thread_id", "threadId") ?: return input
            val normalizedParams = mutableMapOf<String, String>()
            normalizedParams["thread_id"] = threadId
            normalizedParams["enter_from"] = rawParams["enter_from"] ?: "push"
            listOf("rule_id", "gd_label").forEach { key ->
                rawParams[key]?.let { normalizedParams[key] = it }
            }
            firstNonNull(rawParams, "run_id", "runId")?.let { normalizedParams["run_id"] = it }
            firstNonNull(rawParams, "message_id", "messageId", "anchor_message_id", "anchorMessageId")?.let {
                normalizedParams["message_id"] = it
            }
            val query = normalizedParams.entries.sortedBy { it.key }.joinToString("&") { (key, value) ->
                "$key=${java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")}"
            }
            return "pippit://main/agent/conversation?$query"
        }

        // Returns the value only when all present aliases agree on it; conflicting values yield null.
        private fun firstNonNull(rawParams: Map<String, String?>, vararg keys: String): String? {
            // For thread_id=a&threadId=a the result is a; with threadId=b instead it is null, and
            // the push URL stays unchanged.
            return keys.mapNotNull { rawParams[it] }.distinct().singleOrNull()
        }

        // Collects the trimmed, non-empty values of the allowed keys; undecodable or repeated allowed keys yield null.
        private fun parseQueryParams(uri: java.net.URI, allowedKeys: Set<String>): Map<String, String>? {
            // An empty query splits into one empty part whose key is not allowed, giving an empty
            // map.
            val rawParams = mutableMapOf<String, String>()
            val seenKeys = mutableSetOf<String>()
            (uri.rawQuery ?: "").split("&").forEach { part ->
                val key = decodeComponent(part.substringBefore("=")) ?: return null
                // Values of ignored keys are never decoded, so a bad escape there does not fail
                // the parse.
                if (key !in allowedKeys) return@forEach
                // A key counts as seen even when its value is blank, so thread_id=&thread_id=x is
                // rejected.
                if (!seenKeys.add(key)) return null
                val value = decodeComponent(part.substringAfter("=", "")) ?: return null
                val trimmed = value.trim()
                if (trimmed.isNotEmpty()) {
                    rawParams[key] = trimmed
                }
            }
            return rawParams
        }
    }
}
