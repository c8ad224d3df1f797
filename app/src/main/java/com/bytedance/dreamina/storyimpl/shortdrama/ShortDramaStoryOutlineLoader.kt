/*
 * Fetches story outline templates in a coroutine and writes the result into shared UI state
 * through the supplied provider and updater lambdas. Each load call first checks the current
 * section state and existing outlines to decide whether to start a request, then cancels any
 * earlier job and shows a loading or content state. It then fetches ten templates with covers. On
 * success or failure, forced refreshes are padded to a minimum visible loading time, the stage is
 * reported and the final section state is resolved.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.data.IShortDramaCreationRepository
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.model.StoryOutlineSectionState
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ShortDramaStoryOutlineLoader(
    private val scope: CoroutineScope,
    private val repository: IShortDramaCreationRepository,
    private val stateProvider: () -> ShortDramaUiState,
    private val updateState: ((ShortDramaUiState) -> ShortDramaUiState) -> Unit,
) {
    /**
     * Holds the latest request. It is null only before the first load, so a non-forced call goes
     * ahead on first use even when outlines already exist.
     */
    private var loadJob: Job? = null

    fun load(force: Boolean) {
        val currentState = stateProvider()
        // A visible load is already running, so the call is dropped. A background reload that kept
        // CONTENT showing does not block here.
        if (currentState.storyOutlineSectionState == StoryOutlineSectionState.LOADING) {
            return
        }
        if (!force && currentState.storyOutlines.isNotEmpty() && loadJob != null) {
            return
        }

        // Cancels the older request so that only the newest one can write outlines into state.
        loadJob?.cancel()
        loadJob = scope.launch {
            val requestStartedAt = SystemClock.elapsedRealtime()
            reportFetchStart(force = force)
            updateState {
                it.copy(
                    storyOutlineSectionState = resolveLoadingState(it, force),
                )
            }

            // Only the repository call is wrapped. Exceptions thrown inside the success and
            // failure handlers propagate instead of being caught.
            runCatching {
                repository.loadStoryOutlineTemplates(
                    count = 10,
                    withCover = true,
                )
            }.onSuccess { outlines ->
                ensureMinimumLoadingDelay(
                    force = force,
                    requestStartedAt = requestStartedAt,
                )
                reportFetchSuccess(
                    force = force,
                    requestStartedAt = requestStartedAt,
                    outlineCount = outlines.size,
                )
                // Stops a job cancelled during reporting from overwriting state after a newer load
                // has replaced it.
                ensureActive()
                updateState { state ->
                    if (outlines.isNotEmpty()) {
                        state.copy(
                            storyOutlines = outlines,
                            storyOutlineBatchVersion = state.storyOutlineBatchVersion + 1,
                            storyOutlineSectionState = StoryOutlineSectionState.CONTENT,
                        )
                    } else {
                        state.copy(
                            storyOutlineSectionState = resolveSectionState(state),
                        )
                    }
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                // Reached only for real failures, because cancellation of a superseded job is
                // rethrown on the line above.
                BLog.w(TAG, "loadStoryOutlineTemplates failed", error)
                ensureMinimumLoadingDelay(
                    force = force,
                    requestStartedAt = requestStartedAt,
                )
                reportFetchFailure(
                    force = force,
                    requestStartedAt = requestStartedAt,
                    error = error,
                )
                updateState {
                    it.copy(
                        storyOutlineSectionState = resolveSectionState(it),
                    )
                }
            }
        }
    }

    /**
     * A forced refresh or an empty list shows LOADING. A non-forced reload with outlines already
     * shown keeps CONTENT, so the list stays visible.
     */
    private fun resolveLoadingState(state: ShortDramaUiState, force: Boolean): StoryOutlineSectionState {
        return if (state.storyOutlines.isEmpty() || force) {
            StoryOutlineSectionState.LOADING
        } else {
            StoryOutlineSectionState.CONTENT
        }
    }

    /**
     * Pads only forced refreshes over existing outlines. A 300 ms request waits another 700 ms,
     * while a 1200 ms request waits nothing. The delay throws if the job is cancelled meanwhile.
     */
    private suspend fun ensureMinimumLoadingDelay(
        force: Boolean,
        requestStartedAt: Long,
    ) {
        if (!force) return
        val currentState = stateProvider()
        if (currentState.storyOutlines.isEmpty()) return
        val elapsed = SystemClock.elapsedRealtime() - requestStartedAt
        val remainingDelay = MIN_REFRESH_LOADING_MS - elapsed
        if (remainingDelay > 0L) {
            delay(remainingDelay)
        }
    }

    /**
     * Used after a failure or an empty result: ERROR only when there is nothing left to show.
     */
    private fun resolveSectionState(
        state: ShortDramaUiState,
    ): StoryOutlineSectionState {
        return if (state.storyOutlines.isEmpty()) {
            StoryOutlineSectionState.ERROR
        } else {
            StoryOutlineSectionState.CONTENT
        }
    }

    private fun reportFetchStart(force: Boolean) {
        // The start event carries a cost of zero. Success and failure report the elapsed time
        // since the request started, which includes any padding delay.
        ShortDramaTechReportHelper.reportCreationStage(
            stage = "story_outline_fetch",
            status = "start",
            costMs = 0L,
            entranceFrom = stateProvider().initParams.enterFrom,
            isRefresh = ShortDramaTechReportHelper.boolToText(force),
        )
    }

    private fun reportFetchSuccess(
        force: Boolean,
        requestStartedAt: Long,
        outlineCount: Int,
    ) {
        ShortDramaTechReportHelper.reportCreationStage(
            stage = "story_outline_fetch",
            status = "success",
            costMs = SystemClock.elapsedRealtime() - requestStartedAt,
            entranceFrom = stateProvider().initParams.enterFrom,
            storyOutlineCount = outlineCount,
            isRefresh = ShortDramaTechReportHelper.boolToText(force),
        )
    }

    private fun reportFetchFailure(
        force: Boolean,
        requestStartedAt: Long,
        error: Throwable,
    ) {
        ShortDramaTechReportHelper.reportCreationStage(
            stage = "story_outline_fetch",
            status = "fail",
            costMs = SystemClock.elapsedRealtime() - requestStartedAt,
            entranceFrom = stateProvider().initParams.enterFrom,
            isRefresh = ShortDramaTechReportHelper.boolToText(force),
            errorMsg = ShortDramaTechReportHelper.toErrorMessage(error),
        )
    }

    private companion object {
        const val TAG = "ShortDramaStoryOutlineLoader"
        /**
         * Minimum time in milliseconds a forced refresh keeps its loading state on screen.
         */
        const val MIN_REFRESH_LOADING_MS = 1000L
    }
}
