/*
 * Immutable UI state for the paged personal skill list: loaded items, loading and failure flags,
 * whether more pages exist, the last loaded page number and the selected kind.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill
import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkillKind
import com.mimenix.ui.mvi.MviUiState

data class ProfilePersonalSkillState(
    val items: List<ProfilePersonalSkill> = emptyList(),
    val loading: Boolean = false,
    val failed: Boolean = false,
    val hasMore: Boolean = true,
    val page: Int = 0,
    val kind: ProfilePersonalSkillKind = ProfilePersonalSkillKind.CREATED,
) : MviUiState
