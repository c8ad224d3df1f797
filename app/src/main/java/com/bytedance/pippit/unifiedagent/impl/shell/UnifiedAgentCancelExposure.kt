/*
 * Keeps a generation-cancel exposure in step with the agent and input-box state while the
 * fragment's view is resumed. Each time the view reaches RESUMED, a new exposure is built, and the
 * combined state of both view models feeds it either the active run id or null. Leaving RESUMED
 * cancels the collection, and the finally block hides the exposure before the next cycle builds
 * another one.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.dreamina.report.pippit.GenerationCancelExposure
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.PromptRewriteState
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

object UnifiedAgentCancelExposure {

    fun bind(
        fragment: Fragment,
        viewModel: UnifiedAgentViewModel,
        inputBox: InputBoxViewModel,
    ) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The tracking lambda reads pageConfig only when it is called with a run id, so
                // the map reflects the page config at that moment rather than at bind time.
                val exposure = GenerationCancelExposure(
                    "native_agent",
                    { runId ->
                        val config = viewModel.uiState.pageConfig
                        CanvasProjectTrackingContext.buildRunTrackingMap(
                            config,
                            config?.threadId,
                            runId,
                        )
                    },
                )
                try {
                    // Emits the active run id while the run can be cancelled and the input box is ready, else null.
                    combine(
                        viewModel.state,
                        inputBox.state,
                    ) { agentState, inputState ->
                        val runId = agentState.activeMessageRunId
                        // Every check must pass. For example, non-empty text while an upload is
                        // running gives false. A mention attachment blocks readiness only while
                        // the benefit promo is shown.
                        val inputReady =
                            !inputState.isSubmitting
                                    && inputState.isConfirmEnabled
                                    && !inputState.isUploading
                                    && !inputState.inputText.text.isEmpty()
                                    && inputState.promptRewriteState != PromptRewriteState.REWRITING
                                    && !(
                                        inputBox.config.showsBenefitPromo
                                                && inputState.attachments.any { it.isMention }
                                    )
                        // This yields null when any condition fails or when there is no active
                        // run, and that null is still passed to show.
                        runId.takeIf {
                            agentState.canCancelActiveRun &&
                                    !agentState.isRunCanceling &&
                                    inputReady
                        }
                    }.collect { runId -> exposure.show(runId) }
                } finally {
                    // This runs on cancellation too, so the exposure is hidden whenever the view
                    // drops below RESUMED or is destroyed.
                    exposure.hide()
                }
            }
        }
    }
}
