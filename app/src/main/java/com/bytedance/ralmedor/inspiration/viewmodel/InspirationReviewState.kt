/*
 * Holds review UI state for one inspiration: its publish status, whether to show a failure reason,
 * and that reason.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.mimenix.ui.mvi.MviUiState

data class InspirationReviewState(
    private val pageToken: String = "",
    val inspirationId: String = "",
    val isShowFailReason: Boolean = false,
    val reviewStatus: InspirationPublishStatus? = null,
    val failReason: String? = null,
) : MviUiState
