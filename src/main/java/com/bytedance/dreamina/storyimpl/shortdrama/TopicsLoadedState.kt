/*
 * Supplies a stateless reducer that marks hot-topic loading as finished on ShortDramaUiState by
 * clearing isLoadingHotTopics and setting isHotTopicsLoaded. It is the counterpart of
 * TopicsLoadingState, which writes the opposite pair of values. A shared INSTANCE comes from the
 * companion initializer.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TopicsLoadedState : Lambda<ShortDramaUiState>(1), Function1<ShortDramaUiState, ShortDramaUiState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 47208).a) {
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            // A redirect whose result has a set supplies b as the new state in place of the local
            // copy.
            val patchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 47209);
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as ShortDramaUiState
                return result
            }
        }
        // Both flags are written together, so this output always has exactly one of them set.
        // After TopicsLoadingState gives (loading true, loaded false), this yields (false, true).
        var result = state.copy(isLoadingHotTopics = false, isHotTopicsLoaded = true);
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: TopicsLoadedState?

        init {
            val patchRedirect = changeQuickRedirect;
            INSTANCE = if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 47207).a) {
                TopicsLoadedState()
            } else {
                null
            }
        }
    }
}
