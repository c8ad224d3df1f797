/*
 * Stateless predicate that is true only for items whose playState is PLAYING.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 object TogglePlayingFilter : (MusicItem) -> Boolean{
     override fun invoke(p1: MusicItem): Boolean = p1.playState == MusicItem.PlayState.PLAYING
}
