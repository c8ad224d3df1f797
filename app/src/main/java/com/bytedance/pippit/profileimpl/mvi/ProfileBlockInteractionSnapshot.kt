/*
 * Pairs a profile UI state with a viewer scope revision number.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileBlockInteractionSnapshot(
    val state: ProfileUiState,
    val viewerScopeRevision: Long,
)
