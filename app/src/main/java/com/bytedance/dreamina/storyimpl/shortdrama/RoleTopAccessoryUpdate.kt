/*
 * Builds a reducer that installs a given ShortDramaRoleTopAccessoryState into ShortDramaUiState.
 * The value is captured at construction and written on every invoke, replacing whatever accessory
 * state was there, null or not. Unlike RoleExposureDefaultState there is no shared INSTANCE, since
 * each update carries its own value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RoleTopAccessoryUpdate(private val roleTopAccessoryState: ShortDramaRoleTopAccessoryState) : Lambda<ShortDramaUiState>(1), Function1<ShortDramaUiState, ShortDramaUiState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(roleTopAccessoryState, this, patchRedirect, false, 47199).a) {
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 47198);
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as ShortDramaUiState
                return result
            }
        }
        // Only roleTopAccessoryState is named in the copy call, and the captured value wins even
        // when the state already holds a non-null one.
        var result = state.copy(
            roleTopAccessoryState = roleTopAccessoryState
        );
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
