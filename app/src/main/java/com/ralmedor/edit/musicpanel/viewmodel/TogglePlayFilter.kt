/*
 * Predicate that is true for any PLAYING item, or for the target item when full preview is on or
 * the item is DOWNLOADED.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

class TogglePlayFilter(private val targetItem : MusicItem, private val model : MusicPanelViewModel) : (MusicItem) -> Boolean{
     /**
      * model.isMusicFullPreview is read on every call, so a change to that flag alters later
      * results. A non-downloaded target matches only under full preview.
      */
     override fun invoke(p1: MusicItem): Boolean =
        p1.playState == MusicItem.PlayState.PLAYING ||
        (p1.itemId == targetItem.itemId && (model.isMusicFullPreview || p1.downloadState == MusicItem.DownloadState.DOWNLOADED))
}
