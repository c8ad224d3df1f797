/*
 * Reducer that records a real-person role as both the user's own role and the pending casting
 * role, and ends the self-role loading state; every other field of ShortDramaUiState is kept.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class CastingEditorUpdate(
    private val info: RealPersonRoleInfo
) : (ShortDramaUiState) -> ShortDramaUiState {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(info), this, redirect, false, 47249)
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state), this, redirect, false, 47248)
            if (proxyResult.isSupported) {
                return proxyResult.result as ShortDramaUiState
            }
        }
        // For example, a state with isSelfRoleLoading true and no selfRole comes out with selfRole
        // and pendingCastingRole both set to info and loading false.
        return state.copy(selfRole = info, isSelfRoleLoading = false, pendingCastingRole = info)
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
