/*
 * Maps a MusicItem to a copy whose playState is PLAYING when playing is true and IDLE otherwise,
 * so PAUSED is never produced.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 class RequestAcceptedStateUpdate(private val playing : Boolean) : (MusicItem) -> MusicItem {
     override fun invoke(p1: MusicItem): MusicItem = p1.copy(
            playState = if (playing) MusicItem.PlayState.PLAYING else MusicItem.PlayState.IDLE
        )
}
