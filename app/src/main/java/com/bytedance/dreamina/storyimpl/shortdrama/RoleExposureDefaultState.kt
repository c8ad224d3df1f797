/*
 * Supplies a stateless reducer for ShortDramaUiState that makes sure roleTopAccessoryState is
 * non-null, filling it with ShortDramaRoleTopAccessoryState.empty() when it is absent. A shared
 * INSTANCE is built in the companion initializer, and invoke checks changeQuickRedirect before
 * making its own copy.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RoleExposureDefaultState : Lambda<ShortDramaUiState>(1), Function1<ShortDramaUiState, ShortDramaUiState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 47196).a) {
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            // When a redirect is installed and this result has a set, its b is cast and returned
            // in place of the local copy.
            val patchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 47197);
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as ShortDramaUiState
                return result
            }
        }
        // The Elvis keeps any existing value. Null becomes empty(), while an accessory state that
        // is present passes through unchanged, so applying this twice gives the same state as
        // applying it once.
        var result = state.copy(
            roleTopAccessoryState = state.roleTopAccessoryState ?: ShortDramaRoleTopAccessoryState.empty()
        );
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: RoleExposureDefaultState?

        init {
            val patchRedirect = changeQuickRedirect;
            INSTANCE = if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 47195).a) {
                RoleExposureDefaultState()
            } else {
                null
            }
        }
    }
}
