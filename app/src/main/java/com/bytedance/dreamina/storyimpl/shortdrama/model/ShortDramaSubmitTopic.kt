/*
 * Immutable topic value for submission: an id plus two title strings.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class ShortDramaSubmitTopic(
    val id: String,
    val title: String,
    val tokenTitle: String,
)
