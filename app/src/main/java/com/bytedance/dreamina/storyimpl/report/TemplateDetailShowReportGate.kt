/*
 * Suppresses repeated template_detail_show exposures for each StoryViewModel. A weak map holds
 * each model's resume generation and last reported key. Bumping the generation on host resume
 * changes the key, so the same selection reports again. Both entry points are synchronized on this
 * object and share the map.
 */
package com.bytedance.dreamina.storyimpl.report

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryViewModel
import java.util.WeakHashMap

/**
 * template_detail_show 上报去重门禁：
 * 宿主 resume 世代与当前 selectedState 快照组成上报 key，key 未变化时不重复上报。
 */
object TemplateDetailShowReportGate {

    /**
     * A WeakHashMap does not keep view models alive, so an entry can vanish once its model is no
     * longer strongly referenced.
     */
    private val stateMap = WeakHashMap<StoryViewModel, GateState>()

    @Synchronized
    fun incrementHostResumeGeneration(model: StoryViewModel) {
        val state = stateMap.getOrPut(model) { GateState() }
        state.hostResumeGeneration++
    }

    @Synchronized
    fun shouldReportExposure(model: StoryViewModel, inspirationId: String): Boolean {
        val state = stateMap.getOrPut(model) { GateState() }
        // The cast throws ClassCastException if the model's state is not a StoryState.
        val selectedState = (model.getState() as StoryState).selectedState
        val activeCreationId = selectedState.actualSelectedVideoId
            ?: selectedState.horizontalSelectedId
            ?: selectedState.verticalGroupId
            ?: inspirationId

        // For example, generation 0, no vertical group, horizontal "h1", no actual video,
        // updateTime 5 and id "a" give "0||h1|h1|5|a".
        val snapshotKey = listOf(
            state.hostResumeGeneration,
            selectedState.verticalGroupId.orEmpty(),
            selectedState.horizontalSelectedId.orEmpty(),
            activeCreationId,
            selectedState.updateTime,
            inspirationId,
        ).joinToString(separator = "|")

        // On a fresh GateState lastExposureKey is null, so the first call always reports.
        if (state.lastExposureKey == snapshotKey) return false

        state.lastExposureKey = snapshotKey
        return true
    }

    private data class GateState(
        var hostResumeGeneration: Long = 0L,
        var lastExposureKey: String? = null,
    )
}
