/*
 * Pairs a short-drama story outline with its raw type, schema and jump type.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class DramaCaseItem(
    val outline: ShortDramaStoryOutline,
    val rawType: String,
    val schema: String,
    val jumpType: String
)
