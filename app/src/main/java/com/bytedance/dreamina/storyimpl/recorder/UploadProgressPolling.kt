/*
 * Simulates upload progress over time: every 500 ms it raises uploadProgress, for at most 120
 * steps (about 60 seconds), and stops early once the scope is no longer active.
 */
package com.bytedance.dreamina.storyimpl.recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun StoryRecorderViewModel.pollUploadProgress(scope: CoroutineScope) {
    val totalSteps = 120
    val stepDelayMs = 500L
    var step = 0
    while (scope.isActive && step < totalSteps) {
        delay(stepDelayMs)
        step++
        val progress = ((step.toFloat() / totalSteps) * 99).toInt()
        setState { copy(uploadProgress = progress) }
    }
}
