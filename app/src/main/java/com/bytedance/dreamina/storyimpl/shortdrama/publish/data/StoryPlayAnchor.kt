/*
 * Holds a play anchor as a type string paired with an id.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

data class StoryPlayAnchor(
    val type: String,
    val id: String
)
