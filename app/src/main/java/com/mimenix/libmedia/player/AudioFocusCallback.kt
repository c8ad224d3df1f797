/*
 * When invoked, pauses the player only if its pauseOnFocusLoss flag is set.
 */
package com.mimenix.libmedia.player

internal class AudioFocusCallback(
  private val player: DreaminaPlayer
): Function0<Unit> {
  override fun invoke() {
    if (player.pauseOnFocusLoss) {
      player.pausePlayback()
    }
  }
}
