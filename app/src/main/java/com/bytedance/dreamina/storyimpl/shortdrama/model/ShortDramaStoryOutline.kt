/*
 * Immutable short drama story outline holding display text, tags, cover, characters, format
 * settings and the StoryOutline it may come from.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline

/**
 * As a data class, equals and copy cover all fields, including the nullable sourceOutline and its
 * raw JSON string.
 */
data class ShortDramaStoryOutline(
    val id: String,
    val title: String,
    val summary: String,
    val tags: List<String>,
    val coverUrl: String,
    val defaultDuration: Int,
    val characters: List<ShortDramaStoryOutlineCharacter>,
    val visualStyle: String,
    val aspectRatio: String,
    val plannedEpisodeCount: Int,
    val remark: String,
    val titleEn: String,
    val titleZh: String,
    val randomTitle: String,
    val shortSummary: String,
    val sourceOutline: StoryOutline?,
    val sourceOutlineRawJson: String,
)
