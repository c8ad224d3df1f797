/*
 * Builds a transform that stores the newly resolved self role and its resolved flag on the UI
 * state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class UpdateResolvedSelfRoleTransform(
    private val roleInfo: RealPersonRoleInfo?,
    private val isResolved: Boolean,
) : (ShortDramaUiState) -> ShortDramaUiState {

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        // With a null roleInfo the comparison is against null, so a pending role survives only if
        // its own personId is null.
        return state.copy(
            resolvedSelfRoleInfo = roleInfo,
            isSelfOnly2dResolved = isResolved,
            // 仅当待定角色与新解析的角色是同一人时保留
            pendingCastingRole = state.pendingCastingRole?.takeIf { it.personId == roleInfo?.personId },
        )
    }
}
