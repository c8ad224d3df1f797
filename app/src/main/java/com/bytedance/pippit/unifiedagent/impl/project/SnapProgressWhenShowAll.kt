/*
 * Resets progress to zero while isShowAll is set; otherwise leaves the value untouched.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal suspend fun CanvasProjectUiState.snapProgressWhenShowAll(progress: androidx.compose.runtime.MutableFloatState) {
    if (isShowAll) {
        progress.floatValue = 0f
    }
}
