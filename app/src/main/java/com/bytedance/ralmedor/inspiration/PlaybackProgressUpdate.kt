/*
 * Adapts the portrait seekbar delegate into a suspending callback that forwards each playback
 * progress value unchanged.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate

internal class PlaybackProgressUpdate(private val delegate: PortraitSeekbarDelegate) : suspend (Long) -> Unit {
    override suspend fun invoke(p1: Long) {
        delegate.onPlaybackProgress(p1)
    }
}
