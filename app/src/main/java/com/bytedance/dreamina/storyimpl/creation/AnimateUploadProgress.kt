/*
 * Simulates upload progress: if the form state reports an upload in progress when called,
 * uploadProgress rises by one every 50 ms from 0 to 99, with each step written as a fresh copy.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.mimenix.log.BLog
import kotlinx.coroutines.delay

/**
 * 动画更新上传进度
 * 模拟上传进度从0%逐步递增到99%
 */
private suspend fun animateUploadProgress(
    state: MutableState<CreateCharacterFormState>
) {
    if (!state.value.isUploading) {
        BLog.info("CreateCharacterActivity", "停止上传进度动画")
        return
    }
    
    BLog.info("CreateCharacterActivity", "开始上传进度动画")
    
    // 从0%递增到99%
    val targetProgress = 99
    val intervalMs = 50L // 每50ms更新一次
    
    var currentProgress = 0
    
    // Ninety-nine 50 ms steps take about 4.95 seconds, and progress never reaches 100 here.
    while (currentProgress < targetProgress) {
        delay(intervalMs)
        currentProgress++
        
        state.value = state.value.copy(uploadProgress = currentProgress)
        BLog.debug("CreateCharacterActivity", "上传进度更新: ${currentProgress}%")
    }
}
