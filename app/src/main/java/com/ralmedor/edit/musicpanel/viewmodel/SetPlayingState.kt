/*
 * Item transform that marks a song playing and keeps its other fields.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

private val SetPlayingState = { item: MusicItem -> item.copy(playState = MusicItem.PlayState.PLAYING) }
