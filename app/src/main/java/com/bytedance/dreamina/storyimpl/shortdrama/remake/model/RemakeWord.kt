package com.bytedance.dreamina.storyimpl.shortdrama.remake.model

/** One remake suggestion word, shown with its emoji in front when it has one. */
data class RemakeWord(
    val identity: RemakeWordIdentity,
    val text: String,
    val emoji: String? = null,
) {
    val displayText: String
        get() = if (emoji.isNullOrEmpty()) text else "$emoji$text"
}
