/*
 * Relays each collected PlayerState to the seekbar delegate's onPlayerStateChanged without
 * filtering, so repeated states also reach the delegate.
 */
package com.bytedance.ralmedor.adapter

import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.inspiration.viewmodel.PlayerState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector(
    private val delegate: PortraitSeekbarDelegate,
) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        delegate.onPlayerStateChanged(value)
    }
}
