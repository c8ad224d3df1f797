/*
 * Value holder for a whole publish request, grouping episode commands with optional remake and
 * anchor data; formResults matches what DramaPublishFormMapper.addFormResults takes.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RemakeInfo
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishSwitchValue

data class DramaPublishCommand(
    val lastEpisodeId: String?,
    val episodes: List<DramaEpisodePublishCommand>,
    val remakeInfo: RemakeInfo?,
    val storyPlayAnchor: StoryPlayAnchor?,
    val formResults: List<DramaPublishSwitchValue>,
)
