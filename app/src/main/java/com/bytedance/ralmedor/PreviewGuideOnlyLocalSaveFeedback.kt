/*
 * Ties one local preview save to a task in PreviewSaveTaskStatusManager and decides, once the save
 * ends, whether to show the save guide. A lifecycle observer treats stop or destroy during the
 * save as dismissal. reportSaveFailure and handleSavedArtifact detach it first, so later closes no
 * longer count.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import org.json.JSONObject

class PreviewGuideOnlyLocalSaveFeedback(
    private val activity: FragmentActivity,
    private val coverUrl: String?,
    private val tracking: PreviewSaveGuideTracking,
    private val isPreviewActive: () -> Boolean,
    private val lifecycle: Lifecycle,
    registerShareAction: (String) -> Unit,
) {
    private val saveTaskId = PreviewSaveTaskStatusManager.createTask()
    /**
     * Only closes that happen before detachment set this, and it makes handleSavedArtifact skip
     * the guide sheet.
     */
    private var feedbackDismissed = false
    private var observerDetached = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            onFeedbackClosed()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            onFeedbackClosed()
        }
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
        // Exceptions from registerShareAction are swallowed, so construction completes with the
        // observer still attached.
        runCatching {
            registerShareAction(saveTaskId)
        }
    }

    private fun detachLifecycleObserver() {
        observerDetached = true
        lifecycle.removeObserver(lifecycleObserver)
    }

    fun onFeedbackClosed() {
        if (!observerDetached) {
            feedbackDismissed = true
        }
        lifecycle.removeObserver(lifecycleObserver)
    }

    fun updateSaveStatus(status: Int) {
        PreviewSaveTaskStatusManager.updateProgress(saveTaskId, status)
    }

    fun reportSaveFailure(message: String?) {
        detachLifecycleObserver()
        PreviewSaveTaskStatusManager.markFailed(saveTaskId, message ?: "preview save failed")
    }

    fun handleSavedArtifact(
        artifact: String?,
        artifactJson: JSONObject?,
    ): Boolean {
        detachLifecycleObserver()
        val shouldSkipGuideSheet = feedbackDismissed || !isPreviewActive()
        // A blank artifact marks the task failed and returns the skip flag, which may be false.
        if (artifact.isNullOrBlank()) {
            PreviewSaveTaskStatusManager.markFailed(saveTaskId, "saved artifact unavailable")
            return shouldSkipGuideSheet
        }

        PreviewSaveTaskStatusManager.markSucceeded(
            token = saveTaskId,
            localPath = artifact,
            metadata = artifactJson?.toString(),
        )
        if (shouldSkipGuideSheet) {
            return true
        }

        // After a successful save, the guide is still skipped and true is returned when
        // isSaveTaskActive reports false.
        if (!isSaveTaskActive(saveTaskId)) {
            return true
        }

        // An existing saveActionId is kept; otherwise the task id is used.
        return PreviewShareSaveGuidePresenter.showSaveGuide(
            activity = activity,
            shareId = saveTaskId,
            coverUrl = coverUrl,
            tracking = tracking.copy(
                experimentGroup = "guide_only",
                saveActionId = tracking.saveActionId ?: saveTaskId,
            ),
        )
    }
}
