/*
 * Supplies a stateless reducer that clears the isRandomGenerating flag on ShortDramaUiState, so
 * the flag ends up false whatever its previous value. A shared INSTANCE is created in the
 * companion initializer, and invoke checks changeQuickRedirect before making its own copy.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RandomGenerateStateReset : Lambda<ShortDramaUiState>(1), Function1<ShortDramaUiState, ShortDramaUiState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 47189).a) {
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            // With a redirect installed and a set on this result, b is cast to ShortDramaUiState
            // and returned instead of the local copy.
            val patchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 47190);
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as ShortDramaUiState
                return result
            }
        }
        // For example, a state with isRandomGenerating = true comes back false, and one already
        // false comes back false, so repeated resets change nothing further.
        var result = state.copy(isRandomGenerating = false);
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: RandomGenerateStateReset?

        init {
            val patchRedirect = changeQuickRedirect;
            INSTANCE = if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 47188).a) {
                RandomGenerateStateReset()
            } else {
                null
            }
        }
    }
}
