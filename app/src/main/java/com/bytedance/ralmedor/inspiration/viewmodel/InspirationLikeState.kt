/*
 * Immutable like state whose defaults mean empty identifiers, zero likes, not liked and no edit
 * type.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.mimenix.ui.mvi.MviUiState

data class InspirationLikeState(
    val pageToken: String = "",
    val inspirationId: String = "",
    val likeCount: Long = 0,
    val hasLiked: Boolean = false,
    val byUser: Boolean = false,
    val editType: String? = null,
) : MviUiState
