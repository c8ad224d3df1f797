/*
 * Describes one dimension card for display. Construction throws IllegalArgumentException if key or
 * title is blank, or if words exceed four or repeat a key.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

data class RemakeDimensionPresentation(
    val key: String,
    val title: String,
    val words: List<RemakeWordPresentation>,
    val canRefreshWords: Boolean,
    val coverUrl: String?,
    val videoUrl: String?
) {
    init {
        require(key.isNotBlank())
        require(title.isNotBlank())
        require(words.size <= 4)
        require(words.map(RemakeWordPresentation::key).distinct().size == words.size)
    }
}
