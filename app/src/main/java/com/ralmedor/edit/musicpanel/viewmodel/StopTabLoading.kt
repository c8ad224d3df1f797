package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicTab

/** 结束加载状态 */
private val StopTabLoading = { tab: MusicTab -> tab.copy(isLoadingMore = false) }
