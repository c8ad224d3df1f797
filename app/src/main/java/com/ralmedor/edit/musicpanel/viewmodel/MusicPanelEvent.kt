/*
 * Lists the actions the music panel can send: selecting a tab by index and id, downloading,
 * playing or applying a music item, loading more, and toggling expansion.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

/**
 * Sealed class 事件定义
 */
sealed class MusicPanelEvent {
  data class SelectTab(val index: Int, val tabId: String) : MusicPanelEvent()
  data class DownloadMusic(val musicItem: MusicItem) : MusicPanelEvent()
  object LoadMore : MusicPanelEvent()
  object ToggleExpand : MusicPanelEvent()
  data class TogglePlay(val musicItem: MusicItem) : MusicPanelEvent()
  data class applyMusic(val musicId: String, val musicItem: MusicItem) : MusicPanelEvent()
}
