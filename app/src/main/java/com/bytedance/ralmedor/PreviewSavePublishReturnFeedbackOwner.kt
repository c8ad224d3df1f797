/*
 * Shows a delayed success toast once a preview save has finished and the user has left the preview
 * and come back to it. startFeedback sets a PendingFeedback, and lifecycle callbacks plus the
 * status manager's finished and hint flows update its flags and call checkPendingFeedback. That
 * check clears the feedback on a claimed, unknown or failed result, or starts a two-second toast
 * job on success. The job re-checks that the same feedback is still pending and shows the toast
 * only when tryConsumeSuccessPrompt returns true.
 */
package com.bytedance.ralmedor

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewSavePublishReturnFeedbackOwner(
    private val scope: CoroutineScope,
    private val contextProvider: () -> Context?,
    private val onDestroyed: (LifecycleOwner) -> Unit,
) : DefaultLifecycleObserver {

    /**
     * hasLeftPreview and isPreviewResumed both start false and must both be true before anything
     * is shown; waitsForExplicitPublisherResult decides whether a pause alone sets hasLeftPreview.
     */
    private data class PendingFeedback(
        val token: String,
        val coverUrl: String,
        val waitsForExplicitPublisherResult: Boolean,
        var hasLeftPreview: Boolean = false,
        var isPreviewResumed: Boolean = false,
    )

    private var pendingFeedback: PendingFeedback? = null
    private var toastJob: Job? = null

    /**
     * Both collectors run in the owner's scope; finish events for other tokens are filtered here,
     * while hint tokens are filtered in onHintReceived.
     */
    init {
        scope.launch {
            PreviewSaveTaskStatusManager.finishedFlow.collect { token ->
                if (pendingFeedback?.token == token) {
                    checkPendingFeedback()
                }
            }
        }
        scope.launch {
            PreviewSaveTaskStatusManager.hintFlow.collect { token ->
                onHintReceived(token)
            }
        }
    }

    private fun cancelToastJob() {
        toastJob?.cancel()
        toastJob = null
    }

    private fun clearPendingFeedback() {
        cancelToastJob()
        pendingFeedback = null
    }

    private fun checkPendingFeedback() {
        val feedback = pendingFeedback ?: return
        // Requires a leave followed by a resume, so a save that finishes while the user is still
        // away just waits for the next onResume.
        if (!feedback.hasLeftPreview || !feedback.isPreviewResumed) return

        val hasSuccessPromptBeenClaimed =
            PreviewSaveTaskStatusManager.isSuccessPromptConsumed(feedback.token)
        // 未知状态（null）与已领取同样处理
        if (hasSuccessPromptBeenClaimed != false) {
            clearPendingFeedback()
            return
        }

        // SUCCESS schedules the toast, FAIL or a missing task drops the feedback, and any other
        // status leaves it pending until finishedFlow fires for this token.
        when (PreviewSaveTaskStatusManager.getTaskStatus(feedback.token)?.status) {
            UploadStatus.SUCCESS -> scheduleSuccessToast(feedback)
            UploadStatus.FAIL, null -> clearPendingFeedback()
            else -> Unit
        }
    }

    private fun scheduleSuccessToast(feedback: PendingFeedback) {
        // Only one toast job runs at a time, so repeated checks during the two-second delay do not
        // stack toasts.
        if (toastJob != null) return

        toastJob = scope.launch {
            delay(2000)
            // Cleared first so that, if the guard below returns early, a later check can schedule
            // a fresh job.
            toastJob = null

            val pendingFeedback = pendingFeedback ?: return@launch
            // Identity check: startFeedback may have replaced the feedback during the delay, and a
            // stale job must not toast for it.
            if (pendingFeedback !== feedback || !pendingFeedback.hasLeftPreview || !pendingFeedback.isPreviewResumed) {
                return@launch
            }

            // Whether or not the claim succeeds, the feedback is cleared afterwards, so each
            // PendingFeedback shows at most one toast from this observer.
            if (PreviewSaveTaskStatusManager.tryConsumeSuccessPrompt(pendingFeedback.token)) {
                contextProvider()?.applicationContext?.let { context ->
                    SimpleStatusToast.build(
                        SimpleStatusToast.Builder().withUrl(pendingFeedback.coverUrl)
                            .withText("保存成功！")
                            .withStatus(ToastStatus.SUCCEED),
                        context
                    ).show()
                } ?: run {
                    // Without a context the toast is skipped and the feedback is dropped rather
                    // than retried.
                    clearPendingFeedback()
                    return@launch
                }
            }
            clearPendingFeedback()
        }
    }

    /**
     * A resume with no earlier leave sets the flag but does not pass the check in
     * checkPendingFeedback.
     */
    override fun onResume(owner: LifecycleOwner) {
        pendingFeedback?.let { it.isPreviewResumed = true }
        checkPendingFeedback()
    }

    fun onHintReceived(token: String) {
        // 忽略与当前待反馈 token 不符的通知
        if (pendingFeedback?.token != token) return
        pendingFeedback?.hasLeftPreview = true
        checkPendingFeedback()
    }

    /**
     * Cancels any pending toast; for fragment feedback the pause itself marks the preview as left,
     * while activity feedback waits for a hint.
     */
    override fun onPause(owner: LifecycleOwner) {
        cancelToastJob()
        pendingFeedback?.apply {
            if (!waitsForExplicitPublisherResult) {
                hasLeftPreview = true
            }
            isPreviewResumed = false
        }
    }

    /**
     * Replaces any earlier feedback and its pending toast; the new entry starts with both flags
     * false.
     */
    fun startFeedback(token: String, coverUrl: String, waitsForExplicitPublisherResult: Boolean) {
        cancelToastJob()
        pendingFeedback = PendingFeedback(
            token = token,
            coverUrl = coverUrl,
            waitsForExplicitPublisherResult = waitsForExplicitPublisherResult
        )
    }

    /**
     * Detaches from the lifecycle and tells the registry to drop this owner's entry.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        clearPendingFeedback()
        owner.lifecycle.removeObserver(this)
        onDestroyed(owner)
    }
}

/**
 * Shortcut for arming fragment feedback from inside the fragment.
 */
fun Fragment.arm(token: String, coverUrl: String) {
    PreviewSavePublishReturnFeedback.armFragment(this, token, coverUrl)
}
