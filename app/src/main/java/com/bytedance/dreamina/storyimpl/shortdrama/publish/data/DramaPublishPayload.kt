/*
 * Immutable snapshot of everything a short-drama publish request carries: launch parameters,
 * series title and summary, the co-creation flag, episodes, story-outline extras and raw JSON,
 * remake info and switch results. The trailing fields have defaults, so callers can omit them and
 * get "user_post" as the enter-from value, no workspace or anchor, and an empty result list.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RemakeInfo
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishSwitchValue

/**
 * ClassName: DramaPublishPayload
 * Package: com.bytedance.dreamina.storyimpl.shortdrama.publish.data
 */

data class DramaPublishPayload(
    val launchParams: DramaPublishLaunchParams,
    val lastEpisodeId: String?,
    val isFirstPublish: Boolean,
    val seriesTitle: String,
    val seriesSummary: String,
    val enableCoCreation: Boolean,
    val episodes: List<DramaEpisodeUiItem>,
    val storyOutlineExtras: Map<String, Any?>,
    val storyOutlineRawJson: String?,
    val remakeInfo: RemakeInfo?,
    val reportEnterFrom: String = "user_post",
    val workspaceId: String? = null,
    val storyPlayAnchor: StoryPlayAnchor? = null,
    val formResults: List<DramaPublishSwitchValue> = emptyList()
) {
    /**
     * An empty companion lets extension functions be declared on DramaPublishPayload.Companion and
     * called through the class name.
     */
    companion object
}
