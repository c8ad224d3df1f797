package com.bytedance.dreamina.storyimpl.specialtopic

import com.bytedance.dreamina.storyimpl.specialtopic.model.SpecialTopicComponentModel
import com.mimenix.ui.mvi.MviUiState

/** The special topic component's state: its model once loaded, null before or after a failed load. */
data class SpecialTopicComponentState(
    val model: SpecialTopicComponentModel? = null,
) : MviUiState
