package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoReportParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreviewDirectDouyinPreparationOwner(
    private val scope: CoroutineScope,
    private val isPageActive: () -> Boolean,
    private val onStart: () -> Unit,
    private val onProgress: (Int) -> Unit,
    private val onTimeout: () -> Unit,
    private val onFinish: (Boolean) -> Unit,
) {
    private var sessionToken: Long = 0L
    private var prepareJob: Job? = null
    private var activeContext: PreviewDouyinPreparationContext? = null

    fun cancel() {
        // With no active session, cancel does nothing and onFinish is not called.
        val context = activeContext ?: return
        clearPreparation()
        context.reportTerminal("cancelled")
        context.releaseObserver("cancelled")
        onFinish(false)
    }

    fun begin(context: PreviewDouyinPreparationContext): Long {
        // Any running session is reported cancelled before the new one starts.
        cancel()
        sessionToken += 1
        val token = sessionToken
        activeContext = context
        onStart()
        prepareJob = scope.launch {
            delay(PREVIEW_DOUYIN_PREPARATION_TIMEOUT_MS)
            // Cancel and finish bump the token, so a timer that wakes after either of them returns
            // here without reporting.
            if (sessionToken != token) return@launch
            prepareJob = null
            activeContext = null
            // The bump makes later progress or finish calls with the timed-out token be ignored.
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

    fun finish(token: Long, success: Boolean): Boolean {
        if (sessionToken != token) return false
        val context = activeContext ?: return false
        clearPreparation()
        val stillActive = isPageActive()
        onFinish(success)
        // When the page is gone, the finished session is still reported as cancelled and its
        // observer released; the return value tells the caller whether to go on.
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
