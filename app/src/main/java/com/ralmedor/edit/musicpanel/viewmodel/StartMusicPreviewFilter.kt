/*
 * Predicate that matches items by itemId alone, so an item that differs from targetItem in play or
 * download state still matches.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 class StartMusicPreviewFilter(private val targetItem : MusicItem) : (MusicItem) -> Boolean{
     override fun invoke(p1: MusicItem): Boolean = p1.itemId == targetItem.itemId
}
