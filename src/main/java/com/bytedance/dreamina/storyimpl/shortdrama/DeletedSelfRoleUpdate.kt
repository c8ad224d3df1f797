/*
 * Reducer that drops whichever of selfRole and pendingCastingRole carries the given person id, and
 * clears the self-role loading flag in every case.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class DeletedSelfRoleUpdate(
    private val characterId: String
) : (ShortDramaUiState) -> ShortDramaUiState {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(characterId), this, redirect, false, 47238)
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state), this, redirect, false, 47239)
            if (proxyResult.isSupported) {
                return proxyResult.result as ShortDramaUiState
            }
        }
        // takeIf keeps a role only when its id differs. For example, with selfRole id "5" and
        // pendingCastingRole id "7", characterId "5" sets selfRole to null and keeps the pending
        // role. A role that is already null stays null.
        return state.copy(
            selfRole = state.selfRole?.takeIf { it.personId != characterId },
            isSelfRoleLoading = false,
            pendingCastingRole = state.pendingCastingRole?.takeIf { it.personId != characterId }
        )
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
