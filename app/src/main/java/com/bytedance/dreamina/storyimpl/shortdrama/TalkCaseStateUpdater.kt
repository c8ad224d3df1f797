/*
 * Applies a caller's transform to talk case state by wrapping it in TalkCaseStateTransform and
 * passing it to setState.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class TalkCaseStateUpdater(
    private val model: ShortDramaCreationViewModel
) : ((ShortDramaUiState) -> ShortDramaUiState) -> Unit {

    override fun invoke(transform: (ShortDramaUiState) -> ShortDramaUiState) {
        model.setState(TalkCaseStateTransform(transform))
    }
}
