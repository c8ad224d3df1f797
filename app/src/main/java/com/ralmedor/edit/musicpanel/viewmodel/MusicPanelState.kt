package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.musicpanel.data.MusicTab

/**
 * UI 状态（State）：
 * - 包含数据状态：加载状态、当前 Tab、Tab 列表、当前音乐及音量
 */
data class MusicPanelState(
  val isLoading: Boolean = true,
  val tabs: List<MusicTab> = emptyList(),
  val selectedTabIndex: Int = 0,
  val selectedTabId: String = "",
  val currentMusicId: String = "",
  val currentMusic: MusicItem? = null,
  val currentVolume: Float = 1.0f
)
