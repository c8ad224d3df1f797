/*
 * Decides whether clipboard text holds an https link, using regex rules from the recognition
 * config. Each rule's first capture group is the candidate, with trailing punctuation trimmed. The
 * candidate must parse as a java.net.URI with an https scheme, a host, no user info, and no port
 * or port 443.
 */
package com.ralmedor.host.clipboard

import com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionConfig
import java.net.URI
import java.net.URISyntaxException
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

internal object ClipboardReplicateRecognizer {

    private val punctuationChars = setOf(
        '.',
        ',',
        ';',
        ':',
        '!',
        '?',
        ')',
        ']',
        '}',
        '>',
        '"',
        '\'',
        '，',
        '。',
        '；',
        '：',
        '！',
        '？',
        '）',
        '】',
        '》',
        '」',
        '』',
    )

    fun containsRecognizedLink(
        text: String,
        config: ClipboardReplicateRecognitionConfig = ClipboardReplicateRecognitionConfigProvider.getRecognitionConfig(),
    ): Boolean {
        // Blank text returns early, before any pattern is compiled.
        if (text.isBlank()) {
            return false
        }
        // Each rule is compiled again on every call. One rule finding a valid link is enough.
        return config.rules.any { rule ->
            matchesUrlPattern(
                text = text,
                urlRegex = rule,
            )
        }
    }

    // Checks every match of the first capture group for a usable https link.
    private fun matchesUrlPattern(
        text: String,
        urlRegex: String,
    ): Boolean {
        val matcher = try {
            Pattern.compile(urlRegex).matcher(text)
        } catch (_: PatternSyntaxException) {
            return false
        }
        // A pattern with no capturing group cannot supply a URL, so it counts as no match.
        if (matcher.groupCount() < 1) {
            return false
        }

        while (matcher.find()) {
            // A group that took no part in the match returns null and is skipped.
            val matchedUrl = matcher.group(1)?.let(::trimTrailingPunctuation) ?: continue
            if (isValidHttpsUrl(matchedUrl)) {
                return true
            }
        }
        return false
    }

    private fun trimTrailingPunctuation(value: String): String {
        var end = value.length
        while (end > 0 && value[end - 1] in punctuationChars) {
            end--
        }
        return value.substring(0, end)
    }

    private fun isValidHttpsUrl(value: String): Boolean {
        val uri = try {
            URI(value)
        } catch (_: URISyntaxException) {
            return false
        }
        if (!"https".equals(uri.scheme, ignoreCase = true)) {
            return false
        }
        if (uri.rawUserInfo != null) {
            return false
        }
        if (uri.host.isNullOrBlank()) {
            return false
        }
        if (uri.port != -1 && uri.port != 443) {
            return false
        }
        return true
    }
}

/**
 * Rejects a null config, no rules, more than 64 rules, or a blank or over-512-character rule
 * before compiling anything, so a bad pattern makes the whole config invalid.
 */
internal fun ClipboardReplicateRecognitionConfig?.isValidRecognitionConfig(): Boolean {
    val rules = this?.rules ?: return false
    if (rules.isEmpty() || rules.size > 64 || !rules.all { it.isNotBlank() && it.length <= 512 }) {
        return false
    }
    val compiled = try {
        rules.map { Pattern.compile(it) }
    } catch (e: PatternSyntaxException) {
        return false
    }
    // Every rule must declare at least one capturing group.
    return compiled.all { it.matcher("").groupCount() >= 1 }
}
