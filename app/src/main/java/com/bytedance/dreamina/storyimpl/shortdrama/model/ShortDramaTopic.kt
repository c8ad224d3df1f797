/*
 * Holds a short-drama topic and turns it into its submit form. toSubmitTopic keeps the id and
 * passes both titles through cleanTitle, which trims the text and removes any listed section
 * prefix, in either colon form, before submission.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class ShortDramaTopic(
    val id: String,
    val title: String,
    val tokenTitle: String,
    val sectionId: String?,
    val sectionTitle: String?,
    private val source: DramaTopicSource?,
    private val content: String,
    private val serverTopicId: String,
    private val rawTopicItem: DramaHotTopicItemDto?,
    val sortIndex: Int,
    private val defaultSelected: Boolean,
    val enabled: Boolean
)

fun ShortDramaTopic.toSubmitTopic(): ShortDramaSubmitTopic {
    return ShortDramaSubmitTopic(
        id = id,
        title = cleanTitle(title),
        tokenTitle = cleanTitle(tokenTitle)
    )
}

private val topicPrefixes = listOf(
    "本周热梗：",
    "本周热梗:",
    "常用主题：",
    "常用主题:",
    "本周爆款：",
    "本周爆款:",
    "通用题材：",
    "通用题材:",
)

// Strips the known section prefixes, repeatedly, until none is left.
fun cleanTitle(rawTitle: String): String {
    var cleaned = rawTitle.trim()
    var matchedPrefix: String?
    do {
        // Each removal is followed by a trim, so a space after the colon can't block the next
        // match. Example: a title with two stacked prefixes needs two passes.
        matchedPrefix = topicPrefixes.firstOrNull(cleaned::startsWith)
        if (matchedPrefix != null) {
            cleaned = cleaned.removePrefix(matchedPrefix).trim()
        }
    } while (matchedPrefix != null)
    return cleaned
}
