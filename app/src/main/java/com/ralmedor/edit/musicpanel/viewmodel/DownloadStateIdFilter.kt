/*
 * Predicate that matches a MusicItem only when its itemId equals the given musicId string.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 class DownloadStateIdFilter(private val musicId : String) : (MusicItem) -> Boolean{
     override fun invoke(p1: MusicItem): Boolean = musicId == p1.itemId
}
