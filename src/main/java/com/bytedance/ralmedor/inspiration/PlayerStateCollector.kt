/*
 * Turns READY or PLAYING player states into an animated like refresh, followed by prefetching the
 * remaining media.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.viewmodel.PlayerState

internal class PlayerStateCollector(
  private val fragment: InspirationVideoFragment
) {
  suspend fun collect(playerState: PlayerState) {
    // Other states are ignored, and each qualifying emission repeats both calls.
    if (playerState is PlayerState.READY || playerState is PlayerState.PLAYING) {
      fragment.refreshLikeState(animate = true)
      fragment.mediaPickerService.startPrefetchRemainingMedia()
    }
  }
}
