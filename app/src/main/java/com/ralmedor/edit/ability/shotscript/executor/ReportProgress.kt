/*
 * Captures a progress value and callback to pass to ShotTTSExecutor.updateProgress when invoked.
 */
package com.ralmedor.edit.ability.shotscript.executor

/**
 * 调用 ShotTTSExecutor.updateProgress 并传入进度回调。
 */
class ReportProgress(
    private val progress: Int,
    private val onProgress: (Float) -> Unit
) {
    suspend operator fun invoke() {
        ShotTTSExecutor.updateProgress(progress, onProgress)
    }
}
