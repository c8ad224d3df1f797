/*
 * Applies a seek effect to the player of the matching page, optionally starting playback
 * afterward.
 */
package com.mimenix.gallery.preview.compose.ui

suspend fun handleSeekEffect(index: Int, player: VideoPlayer, effect: PreviewPlayEffect) {
    // Effects for other indexes, or of other kinds, do nothing.
    if (effect.index == index && effect is PreviewPlayEffect.Seek) {
        player.seekTo(effect.time, effect.going)
        if (effect.play) {
            player.play()
        }
    }
}
