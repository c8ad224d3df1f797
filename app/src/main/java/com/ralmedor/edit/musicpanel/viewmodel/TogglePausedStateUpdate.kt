/*
 * Stateless mapper that copies an item with playState set to PAUSED, whatever its previous state
 * was.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 object TogglePausedStateUpdate : (MusicItem) -> MusicItem {
     override fun invoke(p1: MusicItem): MusicItem = p1.copy( playState = MusicItem.PlayState.PAUSED)
}
