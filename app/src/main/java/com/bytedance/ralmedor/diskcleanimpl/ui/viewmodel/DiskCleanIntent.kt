package com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

/**
 * 磁盘清理 UI 意图
 * Intent 表示用户的操作或系统事件
 */
sealed class DiskCleanIntent : MviUiIntent {
    /** 加载缓存大小 */
    object LoadCacheSize : DiskCleanIntent()

    /** 开始分析 */
    object StartAnalysis : DiskCleanIntent()

    /** 选择目录 */
    data class SelectDirectory(val targetId: String) : DiskCleanIntent()

    /** 立即清理选中的目录 */
    object CleanImmediately : DiskCleanIntent()

    /** 确认清理 */
    object ConfirmClean : DiskCleanIntent()

    /** 跳转到空间分析 */
    object NavigateToAnalysis : DiskCleanIntent()

    /** 返回上一页 */
    object NavigateBack : DiskCleanIntent()
}
