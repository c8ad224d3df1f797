package com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel

import com.bytedance.ralmedor.diskcleanapi.model.CleanTarget
import com.mimenix.ui.mvi.MviUiEvent

/**
 * 磁盘清理 UI 事件
 * 一次性事件，用于通知 UI 层执行副作用操作（弹窗、Toast 等）
 */
sealed class DiskCleanEvent : MviUiEvent {
    /** 显示清理确认弹窗 */
    data class ShowConfirmDialog(
        val targets: List<CleanTarget>,
        val totalSize: Long
    ) : DiskCleanEvent()

    /** 显示 Toast 提示 */
    data class ShowToast(val message: String) : DiskCleanEvent()

    /** 清理完成 */
    object CleanCompleted : DiskCleanEvent()
}
