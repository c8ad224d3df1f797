package com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel

import com.mimenix.ui.mvi.MviUiState

/**
 * 磁盘清理状态
 */
data class DiskCleanState(
    val isLoading: Boolean = true,
    val totalCacheSize: Long = 0L,
    val targetSizes: Map<String, Long> = emptyMap(),
    val registeredTargets: List<com.bytedance.ralmedor.diskcleanapi.model.CleanTarget> = emptyList(),
    val cleanProgress: Float? = null,
    val cleanResult: com.bytedance.ralmedor.diskcleanapi.model.CleanResult? = null,
    val analysisInfo: com.bytedance.ralmedor.diskcleanapi.model.DiskAnalysisInfo? = null,
    val scanProgress: Float? = null,  // 扫描进度
    val selectedDirectoryId: String? = null,  // 当前选中的目录ID
    val currentPage: DiskCleanPage = DiskCleanPage.MAIN  // 当前页面
) : MviUiState
