/*
 * Immutable MVI state for reviewing one inspiration, where review status and fail reason start as
 * null and showing the fail reason is off by default.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.mimenix.ui.mvi.MviUiState

data class InspirationReviewState(
    val pageToken: String = "",
    val inspirationId: String = "",
    val isShowFailReason: Boolean = false,
    val reviewStatus: InspirationPublishStatus? = null,
    val failReason: String? = null
)
    : MviUiState
