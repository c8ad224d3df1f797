/*
 * Immutable record of one listed story play, pairing the protocol StoryOutline it came from with
 * its id, display strings and the raw JSON text.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline

data class ListStoryPlayItemDto(
    val id: String,
    val sourceOutline: StoryOutline,
    val randomTitle: String,
    val rawType: String,
    val schema: String,
    val rawJson: String
)
