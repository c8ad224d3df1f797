/*
 * Immutable screen state for the skill detail page. It starts out loading and without detail data.
 */
package com.bytedance.ralmedor.skilldetail

import com.mimenix.ui.mvi.MviUiState

data class SkillDetailUiState(
    val isLoading: Boolean = true,
    val favoriteLoading: Boolean = false,
    val isUnavailable: Boolean = false,
    val detail: SkillDetail? = null
) : MviUiState
