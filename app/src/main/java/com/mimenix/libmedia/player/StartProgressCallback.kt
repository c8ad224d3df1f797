/*
 * When invoked, pauses the player only if pauseOnFocusLoss is set; otherwise does nothing.
 */
package com.mimenix.libmedia.player

internal class StartProgressCallback(
  private val player: DreaminaPlayer
): Function0<Unit> {
  override fun invoke() {
    if (player.pauseOnFocusLoss) {
      player.pausePlayback()
    }
  }
}
