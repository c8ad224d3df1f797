package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicTab

/**
 * 开始加载状态。
 **/
private val StartTabLoading = { tab: MusicTab -> tab.copy(isLoadingMore = true) }
