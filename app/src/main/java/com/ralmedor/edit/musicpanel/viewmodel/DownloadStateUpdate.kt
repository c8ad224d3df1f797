/*
 * Maps a MusicItem to a copy with downloadState replaced by stat, keeping all other fields
 * unchanged.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 class DownloadStateUpdate(private val stat : MusicItem.DownloadState) : (MusicItem) -> MusicItem {
     override fun invoke(p1: MusicItem): MusicItem = p1.copy( downloadState = stat)
}
