/*
 * Defines the actions the review-status view model handles: one initialisation that carries the
 * review data in a single step, and two objects that show or hide the fail reason.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.mimenix.ui.mvi.MviUiIntent

sealed class InspirationReviewStateIntent : MviUiIntent {
    
    data class InitReviewStatus(
        val pageToken: String,
        val isShowFailReason: Boolean,
        val inspirationId: String,
        val reviewStatus: InspirationPublishStatus?,
        val failReason: String?,
        val editType: String?
    ) : InspirationReviewStateIntent()

    /**
     * Being an object, every click dispatches the same instance.
     */
    object ClickReviewReason : InspirationReviewStateIntent()

    object CloseReviewReason : InspirationReviewStateIntent()

}
