/*
 * Cuts comment text to at most 1,000 UTF-16 chars, dropping a trailing high surrogate so a
 * surrogate pair is never split.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

internal object TheaterCommentText {
    fun truncateContent(content: String): String {
        val maxChars = 1_000.coerceIn(0, content.length)
        val safeEnd = if (maxChars > 0 && content[maxChars - 1].isHighSurrogate()) {
            maxChars - 1
        } else {
            maxChars
        }
        return content.substring(0, safeEnd)
    }
}
