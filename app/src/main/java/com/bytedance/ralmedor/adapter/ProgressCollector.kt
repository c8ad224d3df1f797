/*
 * Forwards each emitted progress value to the seekbar delegate, widening the Int to the Long that
 * onPlaybackProgress takes.
 */
package com.bytedance.ralmedor.adapter

import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val delegate: PortraitSeekbarDelegate,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        delegate.onPlaybackProgress(value.toLong())
    }
}
