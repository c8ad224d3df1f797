package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaTopic

/** 面板分组。 */
data class ShortDramaTopicPanelSection(
    val id: String,
    val title: String,
    val topics: List<ShortDramaTopic>
)
