/*
 * Holds what the profile header shows: the page phase, the user's UI state and an optional
 * character summary that defaults to null.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState

data class ProfileHeaderData(
    val phase: ProfilePagePhase,
    val user: ProfileUserUiState,
    val characterSummary: ProfileCharacterSummary? = null,
)
