/*
 * Stateless mapper that returns a copy of the item with playState set to IDLE and other fields
 * kept.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 object StartMusicPreviewStateUpdate : (MusicItem) -> MusicItem {
     override fun invoke(p1: MusicItem): MusicItem =  p1.copy(playState = MusicItem.PlayState.IDLE)
}
