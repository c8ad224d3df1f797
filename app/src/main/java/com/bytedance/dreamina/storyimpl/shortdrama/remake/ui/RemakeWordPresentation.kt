/*
 * Holds a word's key, display text and optional emoji; construction throws when the key or text is
 * blank.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

data class RemakeWordPresentation(
    val key: String,
    val text: String,
    val emoji: String?,
) {
    init {
        require(key.isNotBlank())
        require(text.isNotBlank())
    }
}
