/*
 * Holds one titled group of topic items together with its source.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class DramaTopicSection(
    val source: DramaTopicSource,
    val title: String,
    val items: List<DramaTopicItem>
)
