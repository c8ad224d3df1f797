/*
 * Composable slot that shows resumeQueue as menu text while isPaused is true, and pauseQueue
 * otherwise.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.runtime.Composable

internal class PausedLabelSlot(
    private val isPaused: Boolean,
    private val strings: UnifiedAgentGuidanceQueueStrings,
) {
    @Composable
    operator fun invoke() {
        menuText(if (isPaused) strings.resumeQueue else strings.pauseQueue)
    }
}
