/*
 * Turns integer load and playback codes into the matching PlayerStatus callback, keeping no state,
 * so calls may come in any order.
 */
package com.ss.android.layerplayer.impl.meta

import com.ss.android.layerplayer.player.PlayerStatus

object ParamsParseByMeta {

    // Load states: 1 = playable, 2 = stalled, 3 = error
    fun parseLoadStatus(state: Int, playerStatus: PlayerStatus) {
        // Codes outside 1 to 3, including 0, fire no callback.
        when(state) {
            1 -> playerStatus.onLoadPlayable()
            2 -> playerStatus.onLoadStalled()
            3 -> playerStatus.onLoadError()
        }
    }

    // Playback states: 0 = stopped, 1 = played, 2 = paused, 3 = error
    fun parsePlayStatus(state: Int, playerStatus: PlayerStatus) {
        // An unknown code such as 4 or -1 still reaches onOtherStatus.
        when (state) {
            1 -> playerStatus.onPlayed()
            2 -> playerStatus.onPaused()
            0 -> playerStatus.onStopped()
            3 -> playerStatus.onError()
            else -> playerStatus.onOtherStatus()
        }
    }

}
