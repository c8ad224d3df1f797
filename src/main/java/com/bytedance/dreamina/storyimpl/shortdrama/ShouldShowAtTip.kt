/*
 * Adapts ShortDramaAtTipStore.shouldShow into a () -> Boolean callback and returns the store's
 * answer as is.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.casting.ShortDramaAtTipStore

private class ShouldShowAtTip(
    private val store: ShortDramaAtTipStore,
) : () -> Boolean {
    override fun invoke(): Boolean = store.shouldShow()
}
