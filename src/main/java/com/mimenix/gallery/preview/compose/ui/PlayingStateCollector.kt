/*
 * Collects a Boolean flow and toggles the player on each emitted value, with emit delegating
 * straight to onPlayingChanged.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

fun PlayingStateCollector(player: VideoPlayer) = object : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPlayingChanged(value)
    }

    suspend fun onPlayingChanged(playing: Boolean) {
        if (playing) {
            player.pause()
        } else {
            player.play()
        }
    }
}
