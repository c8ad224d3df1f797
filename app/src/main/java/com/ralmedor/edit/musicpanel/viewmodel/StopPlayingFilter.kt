/*
 * Stateless predicate that selects only items whose playState is PLAYING; PAUSED and IDLE items
 * fail.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 object StopPlayingFilter : (MusicItem) -> Boolean{
     override fun invoke(p1: MusicItem): Boolean = p1.playState == MusicItem.PlayState.PLAYING
}
