/*
 * Wraps a player so that disposing the Compose effect releases that player.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.DisposableEffectResult

fun PlayVideoDisposable(player: VideoPlayer) = object : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
