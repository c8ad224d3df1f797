/*
 * Runs the callback held in Compose state when playback completes; reading it at completion time
 * picks up the latest callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.media.MediaPlayer
import androidx.compose.runtime.State

private class MarketingCreativeVideoCompletionListener(
    private val callback: State<() -> Unit>,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        readCallback(callback).invoke()
    }
}
