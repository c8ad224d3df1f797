/*
 * Loads pages of drama cases from the repository into the shared UI state while filtering out
 * overlapping or redundant requests. Both load and reload go through doLoad, which checks the
 * current case state, cancels any running job, bumps a sequence counter, records the request in
 * state and launches a coroutine to fetch. A result or error whose sequence is no longer current
 * is dropped. A failure stores the request in pendingRequest so reload can retry it, and each
 * start, success and failure is reported as a tech stage.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.data.IShortDramaCreationRepository
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadReason
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseRequest
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ShortDramaDramaCaseLoader(
    private val scope: CoroutineScope,
    private val repository: IShortDramaCreationRepository,
    private val stateProvider: () -> ShortDramaUiState,
    private val updateState: ((ShortDramaUiState) -> ShortDramaUiState) -> Unit,
    private val showToast: (Int) -> Unit,
) {
    /**
     * Set only after a failed load; cleared again when a new load is launched or a page arrives.
     */
    private var pendingRequest: DramaCaseRequest? = null
    private var loadJob: Job? = null
    /**
     * Increases by one for each launched request; each coroutine captures its own value and
     * compares it to this to tell whether a newer request has replaced it.
     */
    private var loadSequence: Long = 0

    fun load(request: DramaCaseRequest) {
        doLoad(request = request, retrying = false)
    }

    fun reload() {
        // Does nothing unless the last load failed and left its request behind.
        val request = pendingRequest ?: return
        doLoad(request = request, retrying = true)
    }

    private fun doLoad(
        request: DramaCaseRequest,
        retrying: Boolean,
    ) {
        val currentCaseState = stateProvider().dramaCaseState
        if (request.loadReason == DramaCaseLoadReason.REFRESH && currentCaseState.isRefreshing) {
            return
        }
        // While a load is running, only a tab switch may replace it; it cancels the running job
        // below.
        if (currentCaseState.loadState == DramaCaseLoadState.LOADING &&
            request.loadReason != DramaCaseLoadReason.TAB_SWITCH
        ) {
            return
        }
        // A tab switch to the tab that is already pending is a duplicate, unless it comes from
        // reload.
        if (!retrying &&
            request.loadReason == DramaCaseLoadReason.TAB_SWITCH &&
            request.tabKey == currentCaseState.pendingTabKey
        ) {
            return
        }
        loadJob?.cancel()
        pendingRequest = null
        // Example: the first request gets 1, and a tab switch during loading makes it 2, so if the
        // first fetch still returns, 1 != 2 and its page is ignored.
        loadSequence += 1
        val requestSequence = loadSequence
        // Monotonic clock, so the reported cost is not affected by wall-clock changes.
        val reportStartTime = SystemClock.elapsedRealtime()
        val isRefreshRequest = request.loadReason == DramaCaseLoadReason.REFRESH
        reportStart(isRefreshRequest)
        // Recording the request before fetching is what the guards above read on the next call.
        updateState { currentState ->
            currentState.copy(
                dramaCaseState = currentState.dramaCaseState.reduceRequest(request),
            )
        }
        loadJob =
            scope.launch {
                try {
                    // Page size is fixed at 10 cases per request.
                    val page =
                        repository.loadDramaCasePage(
                            count = 10,
                            tabKey = request.tabKey,
                            requestCount = request.requestCount,
                        )
                    // A newer request has started; drop this stale result.
                    if (requestSequence != loadSequence) {
                        return@launch
                    }
                    reportLoadSuccess(isRefreshRequest, reportStartTime, page.items.size)
                    pendingRequest = null
                    updateState { currentState ->
                        currentState.copy(
                            dramaCaseState = currentState.dramaCaseState.reducePage(page),
                        )
                    }
                } catch (cause: CancellationException) {
                    // Rethrown so a cancelled job ends as cancelled instead of being reported as a
                    // failed load.
                    throw cause
                } catch (ex: Exception) {
                    if (requestSequence != loadSequence) {
                        return@launch
                    }
                    BLog.warnf(TAG, "loadDramaCases failed", ex)
                    reportLoadFail(isRefreshRequest, reportStartTime, ex)
                    pendingRequest = request
                    // Computed before reduceRequestError changes the state, so it reflects the
                    // items shown before the failure; the toast is only for a failed refresh over
                    // an existing list.
                    val shouldShowToast = isRefreshRequest && stateProvider().dramaCaseState.items.isNotEmpty()
                    updateState { currentState ->
                        currentState.copy(
                            dramaCaseState = currentState.dramaCaseState.reduceRequestError(request),
                        )
                    }
                    if (shouldShowToast) {
                        showToast(R.string.load_failed)
                    }
                }
            }
    }

    private fun reportStart(isRefresh: Boolean) {
        reportTech(
            stage = "start",
            isRefresh = isRefresh,
        )
    }

    /**
     * The cost is measured from the start time captured in doLoad.
     */
    fun reportLoadSuccess(
        isRefresh: Boolean,
        startTime: Long,
        count: Int,
    ) {
        reportTech(
            stage = "success",
            costTimeMs = SystemClock.elapsedRealtime() - startTime,
            isRefresh = isRefresh,
            sendCount = count,
        )
    }

    fun reportLoadFail(
        isRefresh: Boolean,
        startTime: Long,
        error: Throwable,
    ) {
        reportTech(
            stage = "fail",
            costTimeMs = SystemClock.elapsedRealtime() - startTime,
            isRefresh = isRefresh,
            errorMessage = ShortDramaTechReportHelper.toErrorMessage(error),
        )
    }

    /**
     * Every stage is reported under the same stage name, with the stage argument sent as the
     * status; the defaults of 0, -1 and an empty message stand for values that do not apply to
     * that stage.
     */
    private fun reportTech(
        stage: String,
        costTimeMs: Long = 0L,
        isRefresh: Boolean,
        sendCount: Int = -1,
        errorMessage: String = "",
    ) {
        ShortDramaTechReportHelper.reportCreationStage(
            stage = "story_outline_fetch",
            status = stage,
            costMs = costTimeMs,
            entranceFrom = stateProvider().initParams.enterFrom,
            sampleCount = sendCount,
            isRefresh = ShortDramaTechReportHelper.boolToText(isRefresh),
            errorMsg = errorMessage,
        )
    }

    private companion object {
        private const val TAG = "ShortDramaDramaCaseLoader"
    }
}
