/*
 * Ends a panel drag by clearing the expanded flag, then either dismisses the panel through
 * onIntent or resets the offset so the panel snaps back.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

suspend fun onPanelDragEnd(scope: CoroutineScope, dragAmount: Float, offsetThreshold: Float, dragThreshold: Float, onIntent: (CanvasProjectIntent) -> Unit, panelExpanded: MutableState<Boolean>, dragOffset: MutableFloatState) {
    panelExpanded.value = false
    // Dismiss once dragged far or fast enough, otherwise snap back
    if (dragOffset.floatValue >= offsetThreshold || dragAmount >= dragThreshold) {
        // The offset keeps its dragged value on this path; only the snap-back branch resets it.
        onIntent(CanvasProjectIntent.DismissPanel("gesture"))
    } else {
        // Offset 40 under threshold 100 and dragAmount 5 under 20 lands here.
        dragOffset.floatValue = 0f
    }
}
