/*
 * Reducer that ignores the state it is applied to and yields the snapshot passed to its
 * constructor, whether the current state is fresh or stale.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class TopicResetUpdate(
    private val newState: ShortDramaUiState
) : (ShortDramaUiState) -> ShortDramaUiState {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(newState), this, redirect, false, 47261)
        }
    }

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(state), this, redirect, false, 47260)
            if (proxyResult.isSupported) {
                return proxyResult.result as ShortDramaUiState
            }
        }
        // The argument is not read on this path, so two instances built from the same snapshot
        // give the same result whatever state they receive.
        return newState
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
