/*
 * Submits the conversational pre-messages from the current short-drama UI state as a brainstorm
 * and acts on the result. launch reads state once, returns early when there is nothing to send or
 * a run is already marked in progress, and otherwise sets the processing flag. It then submits
 * with a report context on the IO dispatcher. Success opens the returned schema, Failed shows the
 * unavailable notice, and MobileBindRequired does nothing here.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortDramaBrainstormLauncher(
    private val scope: CoroutineScope,
    private val submitCoordinator: ShortDramaInputSubmitCoordinator,
    private val stateProvider: () -> ShortDramaUiState,
    private val updateState: ((ShortDramaUiState) -> ShortDramaUiState) -> Unit,
    private val openConversation: (String) -> Unit,
    private val showUnavailable: () -> Unit
) {
    fun launch() {
        val uiState = stateProvider()
        if (!uiState.hasConversationalPreMessages || uiState.isBrainstormEntryProcessing) {
            return
        }

        // These values are captured before launching, so the submit uses the state as of this call
        // even if it changes later.
        val conversationalMessages = uiState.conversationalPreMessages
        val enterFrom = uiState.initParams.enterFrom
        scope.launch {
            updateState { it.copy(isBrainstormEntryProcessing = true) }
            try {
                when (
                    val result = withContext(Dispatchers.IO) {
                        // Two entry sources get their AI-script sub-scene: "drama" becomes
                        // "drama_ai_generated_script", and any other source passes through
                        // unchanged.
                        val reportContext = createReportContext(enterFrom).copy(
                            scene = "drama_creation",
                            subScene = when (mapEntrySource(enterFrom)) {
                                "creation_tool_drama" -> "creation_tool_drama_ai_generated_script"
                                "drama" -> "drama_ai_generated_script"
                                else -> mapEntrySource(enterFrom)
                            },
                            entrance = "talk"
                        )
                        submitCoordinator.submitConversationalBrainstorm(
                            messageParts = conversationalMessages,
                            sourceThreadId = null,
                            context = reportContext
                        )
                    }
                ) {
                    is ShortDramaSubmitResult.Success -> openConversation(result.schema)
                    is ShortDramaSubmitResult.Failed -> showUnavailable()
                    is ShortDramaSubmitResult.MobileBindRequired -> Unit
                }
            } finally {
                // Because this runs in finally, the flag is cleared even when the submit throws or
                // is cancelled, so later launches are not blocked.
                updateState { it.copy(isBrainstormEntryProcessing = false) }
            }
        }
    }
}
