/*
 * Tracks one local preview save task to its end and reports it through callbacks. start binds the
 * key to a task token, launches a main-dispatcher loop that polls the task status every 100 ms,
 * and then starts the save only for a new binding. One AtomicBoolean, shared by the loop condition
 * and runOnce, lets one terminal branch report and ends the polling.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.mimenix.ugc.PreviewSavedArtifact
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.UploadStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PreviewShareLocalSaveCoordinator {

    /**
     * Reports a failure at most once per flag: the first caller to flip alreadyRun passes
     * errorMessage to finishError, then clears progress with showProgress(false); later calls
     * return with no effect.
     */
    fun runOnce(
        alreadyRun: AtomicBoolean,
        errorMessage: String,
        finishError: (String) -> Unit,
        showProgress: (Boolean) -> Unit
    ) {
        if (!alreadyRun.compareAndSet(false, true)) return
        finishError(errorMessage)
        showProgress(false)
    }

    fun start(
        scope: CoroutineScope,
        activity: FragmentActivity,
        localSaveTaskKey: String,
        currentSpaceId: String?,
        registerShareAction: (String) -> Unit,
        startSave: (String) -> Unit,
        onSaving: (Int) -> Unit,
        onSuccess: (PreviewSavedArtifact) -> Unit,
        onFailure: (String) -> Unit,
        onFinished: (Boolean) -> Unit,
        tracking: PreviewSaveGuideTracking
    ): String {
        val binding = getTaskBinding(localSaveTaskKey)
        val taskKey = binding.saveTaskToken
        runCatching { registerShareAction(taskKey) }
        // Set by whichever terminal branch wins; once it is true the loop exits.
        val guideScheduled = AtomicBoolean(false)
        // Polls the save task status until it reaches a terminal state.
        scope.launch(Dispatchers.Main.immediate) {
            while (!guideScheduled.get()) {
                val status = PreviewSaveTaskStatusManager.getTaskStatus(taskKey)
                when (status?.status) {
                    UploadStatus.SUCCESS -> {
                        val savedArtifact = PreviewSaveTaskStatusManager.getSavedArtifact(taskKey)
                        // A SUCCESS status without a usable localPath is reported as a failure
                        // instead.
                        if (savedArtifact?.localPath.isNullOrBlank()) {
                            runOnce(guideScheduled, "saved artifact unavailable", onFailure, onFinished)
                            break
                        }
                        if (guideScheduled.compareAndSet(false, true)) {
                            onSuccess(requireNotNull(savedArtifact))
                            onFinished(true)
                            // The guide is scheduled only when the manager grants the success
                            // prompt for this token.
                            if (isSaveTaskActive(taskKey)) {
                                PreviewShareSaveGuidePresenter.schedule(activity, taskKey, currentSpaceId, tracking)
                            }
                        }
                        break
                    }
                    UploadStatus.FAIL, null -> {
                        runOnce(guideScheduled, status?.errorMessage ?: "save task unavailable", onFailure, onFinished)
                        break
                    }
                    // Progress is clamped to 0..100 before it reaches onSaving, e.g. 130 becomes
                    // 100.
                    UploadStatus.PROGRESSING -> status?.let { onSaving(it.progress.coerceIn(0, 100)) }
                    else -> Unit
                }
                delay(100)
            }
        }
        if (binding.isNew) {
            // A start failure is recorded as FAIL, which the poller then reports through runOnce.
            runCatching { startSave(taskKey) }
                .onFailure { PreviewSaveTaskStatusManager.markFailed(taskKey, it.message ?: "save start failed") }
        }
        return taskKey
    }
}
