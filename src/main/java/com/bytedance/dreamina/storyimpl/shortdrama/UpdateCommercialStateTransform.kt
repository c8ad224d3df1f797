/*
 * Records commercial status and credit balance on the UI state as a transform, keeping VIP fields
 * unchanged.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class UpdateCommercialStateTransform(
    private val credits: Long,
    private val isCommercial: Boolean
) : (ShortDramaUiState) -> ShortDramaUiState {

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        // Negative credits clamp to zero, e.g. -5 becomes 0 while 120 stays 120; the tips flag
        // mirrors isCommercial.
        return state.copy(
            credits = credits.coerceAtLeast(0L),
            isVip = state.isVip,
            isCommercial = isCommercial,
            isShowCommericalTips = isCommercial,
            vipButtonText = state.vipButtonText
        )
    }
}
