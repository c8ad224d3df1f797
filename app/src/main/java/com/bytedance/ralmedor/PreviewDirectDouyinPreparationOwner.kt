/*
 * Runs one direct-share preparation session at a time for a preview page, bounded by a timeout
 * coroutine and guarded by a session token. begin ends any current session, stores its context,
 * signals start and launches the timer. reportProgress and finish act only when given the current
 * token, so late callbacks from an ended session are ignored. Cancel, timeout and finish all clear
 * state and bump the token; the terminal reason is reported and the observer released on every
 * path except a finish while the page is still active. The factories wire the callbacks to a video
 * controller or an image bottom layout.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoReportParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bytedance.ralmedor.controller.VideoDownloadController
import com.bytedance.ralmedor.ui.ProducerImageBottomLayout
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfig
import com.bytedance.dreamina.settings.ug.PippitShareAwemeConfigSettings
import com.bytedance.dreamina.settings.ug.getAwemeTimeout
import com.mimenix.config.obtainConfig

class PreviewDirectDouyinPreparationOwner(
    private val scope: CoroutineScope,
    private val isPageActive: () -> Boolean,
    private val onStart: () -> Unit,
    private val onProgress: (Int) -> Unit,
    private val onTimeout: () -> Unit,
    private val onFinish: (Boolean) -> Unit,
) {
    /**
     * Bumped by begin, by the timeout and by clearPreparation. For example, the first begin
     * returns 1, finish(1) moves it to 2, and a repeated finish(1) then returns false.
     */
    private var sessionToken: Long = 0L
    private var prepareJob: Job? = null
    private var activeContext: PreviewDouyinPreparationContext? = null

    /**
     * Does nothing when no session is active, so no extra onFinish(false) is sent.
     */
    fun cancel() {
        val context = activeContext ?: return
        clearPreparation()
        context.reportTerminal("cancelled")
        context.releaseObserver("cancelled")
        onFinish(false)
    }

    fun begin(context: PreviewDouyinPreparationContext): Long {
        // Ending the previous session first reports and releases it before the new session starts.
        cancel()
        sessionToken += 1
        val token = sessionToken
        activeContext = context
        onStart()
        prepareJob = scope.launch {
            delay(getPreviewTimeoutMillis())
            // Skips the timeout when the session was ended or replaced after this timer started.
            if (sessionToken != token) return@launch
            prepareJob = null
            activeContext = null
            // Makes late progress or finish calls with this token stale; the timeout path calls
            // onTimeout instead of onFinish.
            sessionToken += 1
            onTimeout()
            context.reportTerminal("timeout")
            context.releaseObserver("timeout")
        }
        return token
    }

    fun beginVideo(
        downloadManager: ProducerDownloadManager,
        downloadUrl: String,
        reportParams: VideoReportParams,
        releaseObserver: (String) -> Unit,
    ): Long {
        // The terminal reason is forwarded as the export report for this download URL.
        return begin(
            PreviewDouyinPreparationContext(
                reportTerminal = { reason ->
                    downloadManager.reportProducerExport(downloadUrl, reportParams, reason)
                },
                releaseObserver = releaseObserver,
            ),
        )
    }

    fun reportProgress(token: Long, percent: Int) {
        if (sessionToken != token) return
        onProgress(percent)
    }

    /**
     * Returns true only for the current token while the page is still active.
     */
    fun finish(token: Long, success: Boolean): Boolean {
        if (sessionToken != token) return false
        val context = activeContext ?: return false
        clearPreparation()
        // If the page is no longer active, the real success flag still reaches onFinish, but the
        // session is reported and released as cancelled.
        val stillActive = isPageActive()
        onFinish(success)
        if (!stillActive) {
            context.reportTerminal("cancelled")
            context.releaseObserver("cancelled")
        }
        return stillActive
    }

    private fun clearPreparation() {
        prepareJob?.cancel()
        prepareJob = null
        activeContext = null
        // Bumping the token makes callbacks of the previous session stale.
        sessionToken += 1
    }
}

private const val DIRECT_DOUYIN_MAX_TIMEOUT_MILLIS: Long = 180_000L

internal fun getPreviewTimeoutMillis(): Long {
    // A failed lookup or a missing value falls back to the 180 second cap.
    val dynamicConfiguredTimeout = runCatching {
        (obtainConfig(PippitShareAwemeConfigSettings::class) as PippitShareAwemeConfig).previewSavePublishTimeoutMs
    }.getOrNull()
    return dynamicConfiguredTimeout ?: DIRECT_DOUYIN_MAX_TIMEOUT_MILLIS
}

private fun Fragment.isPreviewPageActive(): Boolean {
    // viewLifecycleOwner throws when the fragment has no view, and runCatching turns that into
    // false.
    return isAdded && runCatching {
        viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }.getOrDefault(false)
}

internal fun createVideoDirectDouyinPreparationOwner(
    fragment: Fragment,
    scope: CoroutineScope,
    controller: VideoDownloadController
): PreviewDirectDouyinPreparationOwner {
    return PreviewDirectDouyinPreparationOwner(
        scope,
        fragment::isPreviewPageActive,
        {
            // Each new session resets the prefix, enters DOWNLOADING and shows 0 progress.
            controller.updatePrefix("")
            controller.onDownloadStateChanged(ProducerDownloadState.DOWNLOADING)
            controller.updateProgress(0)
        },
        controller::updateProgress,
        {
            controller.onDownloadStateChanged(ProducerDownloadState.TIME_OUT)
            controller.updatePrefix("")
        },
        { success: Boolean ->
            controller.onDownloadStateChanged(
                if (success) ProducerDownloadState.DOWNLOADED else ProducerDownloadState.FAILED
            )
            controller.updatePrefix("")
        }
    )
}

internal fun createImageDirectDouyinPreparationOwner(
    fragment: Fragment,
    scope: CoroutineScope,
    bottomLayout: () -> ProducerImageBottomLayout?
): PreviewDirectDouyinPreparationOwner {
    return PreviewDirectDouyinPreparationOwner(
        scope,
        fragment::isPreviewPageActive,
        {
            // The layout is looked up on every call, so any step is skipped while it returns null.
            bottomLayout()?.setDownloadPrefix("")
            bottomLayout()?.onDownloadStateChanged(
                ProducerDownloadState.DOWNLOADING,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
            bottomLayout()?.onDownloadProgress(
                0,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
        },
        { progress: Int ->
            bottomLayout()?.onDownloadProgress(
                progress,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
        },
        {
            bottomLayout()?.onDownloadStateChanged(
                ProducerDownloadState.TIME_OUT,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
            bottomLayout()?.setDownloadPrefix("")
        },
        { success: Boolean ->
            bottomLayout()?.onDownloadStateChanged(
                if (success) ProducerDownloadState.DOWNLOADED else ProducerDownloadState.FAILED,
                ProducerImagePreviewDownloadActionSource.SHARE_ACTION
            )
            bottomLayout()?.setDownloadPrefix("")
        }
    )
}
