/*
 * Construction fails when key or text is blank; emoji may be null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

data class RemakeSelectedWordPresentation(
    val key: String,
    val text: String,
    val emoji: String?,
) {
    init {
        require(key.isNotBlank())
        require(text.isNotBlank())
    }
}
