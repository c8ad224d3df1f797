/*
 * Runs one short-drama talk case at a time. It marks the case as loading in UI state, then loads
 * the case's talk-pre message parts on the IO dispatcher and submits them through
 * submitTalkPreSubmission. It then opens the conversation for the returned schema or shows the
 * unavailable notice. State changes go only through the updateState reducer callback, and the
 * loading marker is cleared by case id so that a marker owned by another case is kept.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.data.IShortDramaCreationRepository
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseSelection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ShortDramaTalkCaseLauncher(
    private val scope: CoroutineScope,
    private val repository: IShortDramaCreationRepository,
    private val submitCoordinator: ShortDramaInputSubmitCoordinator,
    private val enterFromProvider: () -> String,
    private val updateState: (((ShortDramaUiState) -> ShortDramaUiState) -> Unit),
    private val showUnavailable: () -> Unit,
    private val openConversation: (String) -> Unit,
) {
    /**
     * Keeps the latest launch coroutine only so that a running launch can be detected.
     */
    private var job: Job? = null

    fun launch(selection: DramaCaseSelection) {
        // While a launch is active, a new selection is dropped rather than queued, so picking case
        // B during case A's request does nothing.
        if (job?.isActive == true) return
        val caseId = selection.outline.id
        job = scope.launch {
            updateState { state -> state.copy(loadingTalkCaseId = caseId) }
            // enterFrom is read once, before the switch to IO, and feeds both the submit params
            // and the report context.
            val enterFrom = enterFromProvider()
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // A null result from the repository ends the IO block with null, which later
                    // leads to showUnavailable.
                    val parts = repository.loadStoryPlayTalkPre(
                        playId = caseId,
                        type = selection.context.rawType,
                    ) ?: return@withContext null
                    submitTalkPreSubmission(
                        submitCoordinator = submitCoordinator,
                        parts = parts,
                        enterFrom = enterFrom,
                        reportContext =
                            createReportContext(enterFrom).copy(
                                dramaCaseType = selection.context.rawType,
                                dramaCaseSourceTabKey = selection.context.sourceTabKey,
                            ),
                    )
                }
            }.getOrElse { error ->
                if (error is CancellationException) {
                    // Cancellation is not a failure here: the marker is released and the exception
                    // rethrown so the coroutine still ends as cancelled.
                    updateState { state ->
                        if (state.loadingTalkCaseId == caseId) {
                            state.copy(loadingTalkCaseId = null)
                        } else {
                            state
                        }
                    }
                    throw error
                }
                // Any other error, including the require failure for empty parts, goes to BLog.a
                // with the case id and becomes null, so the user sees the unavailable notice.
                BLog.a("ShortDramaTalkLauncher", "launch talk case failed, caseId=$caseId", error)
                null
            }
            // Clear the loading marker only if it still belongs to this case.
            updateState { state ->
                if (state.loadingTalkCaseId == caseId) state.copy(loadingTalkCaseId = null) else state
            }
            // Only a Success result with a non-blank schema opens a conversation; null, a
            // non-Success result or an all-space schema all count as unavailable.
            val schema = (result as? ShortDramaSubmitResult.Success)?.schema?.takeIf { it.isNotBlank() }
            if (schema == null) {
                showUnavailable()
            } else {
                openConversation(schema)
            }
        }
    }

}
