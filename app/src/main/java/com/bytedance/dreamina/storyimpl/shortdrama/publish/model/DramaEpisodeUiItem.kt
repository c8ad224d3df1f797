/*
 * Immutable display data for one drama episode; cover and extra may be null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

data class DramaEpisodeUiItem(
    val key: String,
    val title: String,
    val coverUrl: String?,
    val sourceTaskInfo: String,
    val extra: String?,
    val reportParams: Map<String, String>,
)
