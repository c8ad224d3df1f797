/*
 * Hooks the fragment's gesture listener state to a new PlayerStateCollector, selecting the
 * playerState property of VideoPlayerState as the observed value.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState

internal class PlayerStateObserver(
  private val fragment: InspirationVideoFragment
) {
  fun observe() {
    fragment.observeState(
      fragment.gestureListener,
      VideoPlayerState::playerState,
      PlayerStateCollector(fragment)::collect
    )
  }
}
