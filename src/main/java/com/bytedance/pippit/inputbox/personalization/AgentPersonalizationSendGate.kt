/*
 * Decides whether an Agent send should be intercepted so the user can pick an execution mode
 * first. Both entry points apply the same gate: the enabled flag from `buildSkillTitleMap()`, a
 * generation mode that is null or AGENT, and a scene starting with "pippit_nest_agent"
 * (case-insensitive). Both also read the repository snapshot, which must have a scope and a
 * config. `intercept` either resolves the mode automatically or opens a mode-only model-select
 * panel. In both paths the chosen mode reaches the view model through `continueOnce`, which queues
 * a guarded continuation of the original send.
 */
package com.bytedance.pippit.inputbox.personalization

import android.content.Context
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanelConfig
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.openModelSelectPanel
import com.mimenix.core.context.hostEnv
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Owns the coordination between the Agent model selector and the
 * Agent personalization panel.
 */
object AgentPersonalizationSendGate : KoinComponent {
    val repository: AgentPersonalizationRepository by inject()

    private val preferenceStore: AgentPersonalizationPreferenceStore by inject()

    /**
     * Marks the current scope as generated since launch, but only when the same gate used by
     * `intercept` passes; otherwise it returns silently.
     */
    fun saveScope(viewModel: InputBoxViewModel) {
        viewModel.config.takeIf {
            it.buildSkillTitleMap().enabled &&
                viewModel.currentState().generationMode.let { generationMode ->
                    generationMode == null || generationMode == GenerationMode.AGENT
                } &&
                it.scene.startsWith(
                    prefix = "pippit_nest_agent",
                    ignoreCase = true,
                )
        } ?: return
        val snapshot = repository.snapshot
        // A missing config aborts the mark even though only the scope is stored, matching the
        // preconditions of `intercept`.
        if (snapshot.config == null) return
        val scope = snapshot.scope ?: return
        preferenceStore.markGeneratedSinceLaunch(scope)
    }

    /**
     * Returns false when the gate fails or the snapshot lacks a scope or config, leaving the send
     * untouched. Returns true once the send has been taken over, even if it only continues later.
     */
    fun intercept(
        viewModel: InputBoxViewModel,
        continuation: () -> Unit,
    ): Boolean {
        // This state is captured at click time and compared against the live state when the
        // continuation runs.
        val modeAtClick = viewModel.currentState()
        val inputConfig = viewModel.config.takeIf {
            it.buildSkillTitleMap().enabled &&
                modeAtClick.generationMode.let { mode -> mode == null || mode == GenerationMode.AGENT } &&
                it.scene.startsWith(
                    prefix = "pippit_nest_agent",
                    ignoreCase = true,
                )
        } ?: return false
        val snapshot = repository.snapshot
        val scope = snapshot.scope ?: return false
        val config = snapshot.config ?: return false
        // The `consumed` flag ensures the mode selection and continuation intents are sent at most
        // once, even if `continueOnce` is invoked repeatedly.
        var consumed = false
        val continueOnce = { mode: AgentExecutionMode ->
            if (!consumed) {
                consumed = true
                viewModel.sendIntent(InputBoxIntent.SelectAgentMode(mode))
                viewModel.sendIntent(
                    InputBoxIntent.ContinueAgentPersonalizationSend {
                        // Only continue the send if nothing changed since the click.
                        val currentModeAtContinue = viewModel.currentState()
                        // The continuation proceeds only if the scope, the repository config, and
                        // the input mode, text, attachments and generation mode all still equal
                        // their click-time values.
                        val sessionStillMatches = scope == AgentPersonalizationScope.current()
                        val repositorySessionStillMatches = repository.snapshot.config == config
                        val currentStateStillMatches = currentModeAtContinue.inputMode == modeAtClick.inputMode &&
                            currentModeAtContinue.input.text == modeAtClick.input.text &&
                            currentModeAtContinue.attachments == modeAtClick.attachments &&
                            currentModeAtContinue.generationMode == modeAtClick.generationMode
                        if (sessionStillMatches && repositorySessionStillMatches && currentStateStillMatches) {
                            continuation()
                        }
                    },
                )
            }
        }
        // When the preference says not to ask, the mode is resolved from the currently selected
        // execution mode and the send continues immediately.
        if (!preferenceStore.loadPreferences(scope).askModeBeforeSend) {
            val automaticMode = AgentPersonalizationRuntime
                .resolveExecutionMode(modeAtClick.selectedExecutionMode)
            continueOnce(automaticMode)
            return true
        }
        val topPanel = (viewModel.panelContainer.panelStates().current() as PanelState).topPanel
        val panelAlreadyContinuesSend = (topPanel?.config as? ModelSelectPanelConfig)
            ?.personalizationContinuesSend == true
        // A model-select panel already on top that continues the send means the send is already
        // pending, so no second panel is opened.
        if (panelAlreadyContinuesSend) return true
        // The panel shows modes only, and `continueOnce` runs when the user confirms an Agent
        // mode.
        openModelSelectPanel(
            anchorView = hostEnv.context<Context>(),
            host = viewModel,
            panelContainer = viewModel.panelContainer,
            uiState = modeAtClick,
            coverTask = inputConfig.coverTask,
            showModeOnly = true,
            onAgentModeConfirmed = continueOnce,
        )
        // True is returned even though the send is deferred until the user confirms.
        return true
    }
}
