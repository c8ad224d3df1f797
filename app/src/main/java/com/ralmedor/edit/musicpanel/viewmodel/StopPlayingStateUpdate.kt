/*
 * Stateless mapper that copies an item with playState set to IDLE, leaving other fields as they
 * were.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 object StopPlayingStateUpdate : (MusicItem) -> MusicItem {
     override fun invoke(p1: MusicItem): MusicItem = p1.copy(playState = MusicItem.PlayState.IDLE)
}
