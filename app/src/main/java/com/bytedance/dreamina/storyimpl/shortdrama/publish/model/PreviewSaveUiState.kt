/*
 * Sealed preview-save states: hidden, saving with an integer progress, success or failure.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

/**
 * 预览保存 UI 状态。
 */
sealed class PreviewSaveUiState {
    object Hidden : PreviewSaveUiState()
    data class Saving(val progress: Int) : PreviewSaveUiState()
    object Success : PreviewSaveUiState()
    object Failed : PreviewSaveUiState()
}
