/*
 * Adapts ShortDramaAtTipStore.markShown into a () -> Unit callback that does nothing else.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.casting.ShortDramaAtTipStore

private class MarkAtTipShown(private val store: ShortDramaAtTipStore) : () -> Unit {
    override fun invoke() {
        store.markShown()
    }
}
