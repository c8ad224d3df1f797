/*
 * Supplies a stateless reducer for ShortDramaUiState that puts hot topics into the loading phase
 * by setting isLoadingHotTopics and clearing isHotTopicsLoaded. Together with TopicsLoadedState it
 * toggles the same two flags in opposite directions. A shared INSTANCE is built in the companion
 * initializer, and invoke checks changeQuickRedirect first.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * topic开始加载时的状态
 */
class TopicsLoadingState : Lambda<ShortDramaUiState>(1), Function1<ShortDramaUiState, ShortDramaUiState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 47205).a) {
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 47206);
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as ShortDramaUiState
                return result
            }
        }
        // isHotTopicsLoaded is cleared so that a reload shows as in progress: a loaded state
        // (false, true) becomes (true, false) rather than (true, true).
        var result = state.copy(isLoadingHotTopics = true, isHotTopicsLoaded = false);
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: TopicsLoadingState?

        init {
            val patchRedirect = changeQuickRedirect;
            INSTANCE = if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 47204).a) {
                TopicsLoadingState()
            } else {
                null
            }
        }
    }
}
