/*
 * Reducer that ignores the incoming UI state and returns the snapshot captured at construction, so
 * applying it replaces the whole ShortDramaUiState with newState.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class TopicRemovalUpdate(
    private val newState: ShortDramaUiState
) : (ShortDramaUiState) -> ShortDramaUiState {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(newState), this, redirect, false, 47259)
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // When a patch redirect is installed and reports the call as supported, its result is
            // cast to ShortDramaUiState and returned instead of newState.
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state), this, redirect, false, 47258)
            if (proxyResult.isSupported) {
                return proxyResult.result as ShortDramaUiState
            }
        }
        return newState
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
