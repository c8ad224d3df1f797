package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimension
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimensionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWordIdentity

/** What the remake panel asks its reducer to do. */
sealed class RemakePanelIntent {
    data class StartLoading(val sessionIdentity: RemakeSessionIdentity) : RemakePanelIntent()
    data class ApplyDimensionPool(
        val sessionIdentity: RemakeSessionIdentity,
        val dimensions: List<RemakeDimension>,
    ) : RemakePanelIntent()
    data class LoadFailed(val sessionIdentity: RemakeSessionIdentity) : RemakePanelIntent()
    data class SwitchDimension(val dimensionIdentity: RemakeDimensionIdentity) : RemakePanelIntent()
    data class SwitchWordBatch(val dimensionIdentity: RemakeDimensionIdentity) : RemakePanelIntent()
    data class ToggleWordSelection(val wordIdentity: RemakeWordIdentity) : RemakePanelIntent()
    data class RemoveWordSelection(val wordIdentity: RemakeWordIdentity) : RemakePanelIntent()
}
