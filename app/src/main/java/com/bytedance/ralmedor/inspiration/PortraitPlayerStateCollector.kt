/*
 * Passes each player state it is given, unfiltered and unchanged, straight to the portrait seekbar
 * delegate, which alone decides how to react.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.viewmodel.PlayerState

internal class PortraitPlayerStateCollector(
  private val delegate: PortraitSeekbarDelegate
) {
  suspend fun collect(playerState: PlayerState) {
    delegate.onPlayerStateChanged(playerState)
  }
}
