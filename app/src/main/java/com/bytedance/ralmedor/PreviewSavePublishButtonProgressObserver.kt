package com.bytedance.ralmedor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mimenix.ugc.PreviewSaveTaskStatus
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * While the owner is at least STARTED, reports the current status of the task with [token]
 * and again each time the manager signals a change for that token.
 */
fun LifecycleOwner.observePreviewSavePublishButtonProgress(
    token: String,
    onStatus: (PreviewSaveTaskStatus?) -> Unit
): Job = lifecycleScope.launch {
    // The block is cancelled when the owner drops below STARTED and rerun from the top each time
    // it is started again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The status is read before collecting, so every restart reports it even when no change
        // signal arrives.
        onStatus(PreviewSaveTaskStatusManager.getTaskStatus(token))
        // Signals carry only a token, so the status is re-read for each matching one.
        PreviewSaveTaskStatusManager.stateFlow
            .filter { it == token }
            .collect { onStatus(PreviewSaveTaskStatusManager.getTaskStatus(token)) }
    }
}
