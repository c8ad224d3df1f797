/*
 * Submits a home input config straight to the generate submit executor, with no input box on
 * screen. launch filters out configs that are not direct sends, registers the Koin modules,
 * resolves the task type and its scene's agent-mode presentation, then picks the agent mode.
 * toDirectSendPayload turns the config fields into a HomeSubmitPayload. The callbacks given to the
 * executor tie each outcome back to the host activity.
 */
package com.bytedance.pippit.homepage.widget

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.homepage.di.HomePageModule
import com.bytedance.pippit.homepage.di.buildKoinModule
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.di.InputBoxModule
import com.bytedance.pippit.inputbox.di.inputBoxModule
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.AgentModePresentation
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 * Sends a direct-send config at once, without showing the input box: the payload built from the
 * config goes to the submit coordinator in the host's lifecycle scope.
 */
object HomeInputDirectSendLauncher {
    /**
     * Returns false when the config is no direct send (its input mode is not "direct_send") or has
     * nothing to send, so the caller shows the input box instead. finishHost closes the host
     * activity once the submit has settled, whatever its outcome.
     */
    fun launch(activity: ComponentActivity, config: HomeInputBoxConfig, finishHost: Boolean = false): Boolean {
        if (config.inputMode != "direct_send") return false
        // A whitespace-only prompt counts as empty. For example, prompt "  " with no attachments
        // returns false, while prompt "  " with one attachment goes on to submit.
        if (config.initialPrompt.isNullOrBlank() && config.initialAttachments.isEmpty()) return false
        loadKoinModules(listOf(InputBoxModule.inputBoxModule, HomePageModule.buildKoinModule()))
        val taskType = PromptSugTaskType.fromRaw(config.taskType)
        // The presentation comes from the scene config for the resolved task type. It is used both
        // to gate the agent mode and as a field of the payload.
        val presentation = InputBoxSceneConfigs.getConfigForTask(taskType.value).agentModePresentation
        // The launch settings' agent mode applies only while the scene shows agent modes.
        val selectedAgentMode = config.initialSettings?.agentMode
            ?.takeIf { presentation.isActive }
            ?.let(AgentExecutionMode::fromValue)
            ?: AgentExecutionMode.NORMAL
        val coordinator = HomeInputSubmitCoordinator(GlobalContext.get().get())
        // contextProvider yields null once the activity is finishing or destroyed, so a late
        // submit sees no context. onFailed stays silent for blank messages. Security blocks always
        // show their message.
        HomeInputGenerateSubmitExecutor.submit(
            HomeInputGenerateSubmitExecutor.Request(
                payload = config.toDirectSendPayload(taskType, presentation, selectedAgentMode),
                contextProvider = { activity.takeUnless { it.isFinishing || it.isDestroyed } },
                lifecycleScope = activity.lifecycleScope,
                submit = { context, payload -> coordinator.submit(context, payload) },
                setSubmitting = { isSubmitting -> if (!isSubmitting && finishHost) activity.finish() },
                onSuccess = { },
                onFailed = { message -> if (message.isNotBlank()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() },
                onBlockedBySecurity = { result -> Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show() },
            ),
        )
        // True only means the request was handed to the executor. The outcome arrives later
        // through the callbacks.
        return true
    }
}

internal fun HomeInputBoxConfig.toDirectSendPayload(
    taskType: PromptSugTaskType,
    agentModePresentation: AgentModePresentation,
    selectedAgentMode: AgentExecutionMode,
): HomeSubmitPayload {
    // A null prompt becomes "", and surrounding whitespace is removed. The report context's prompt
    // provider returns this trimmed value.
    val prompt = initialPrompt.orEmpty().trim()
    val attachments = initialAttachments
    val replicateParseResult = initialReplicateParseResult
    val mode = initialGenerationMode
    val smartAutoModelEnabled = initialSettings?.isSmartAutoModelEnabled == true
    val creationPageReportContext = buildHomeInputCreationPageReportContext(
        taskType = taskType,
        reportParams = reportParams,
        promptProvider = { prompt },
        attachmentsProvider = { initialAttachments },
        durationValueProvider = { initialSettings?.duration },
        promptSugIdProvider = { null },
        replicateParseResultProvider = { initialReplicateParseResult },
        isMarketingAgentEntry = requiresMarketingFlow(),
    )
    // Entries with null values are dropped. For example, {"a" to "1", "b" to null} becomes {"a" to
    // "1"}.
    val extraReportParams = reportParams.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    // On this path the suggestion id and ratio are always null and isDirectSend is always true.
    // The marketing flag is the same requiresMarketingFlow() result that also feeds the report
    // context.
    return HomeSubmitPayload(
        text = prompt,
        attachments = attachments,
        replicateParseResult = replicateParseResult,
        taskType = taskType,
        promptSugId = null,
        promptSugRatio = null,
        isDirectSend = true,
        generationMode = mode,
        isSmartAutoEnabled = smartAutoModelEnabled,
        selectedAgentMode = selectedAgentMode,
        agentModePresentation = agentModePresentation,
        agentModeReportContext = creationPageReportContext,
        entryReportParams = extraReportParams,
        inspirationMaterialTransferPolicy = inspirationMaterialTransferPolicy,
        presetMessageParts = presetMessageParts,
        prependMessageParts = prependMessageParts,
        presetMessagePartSource = presetMessagePartSource,
        generalAgentSettings = generalAgentSettings,
        retainedGeneralAgentSettingsExtra = generalAgentSettingsSeed.extra,
        turboVideoSubmitOverrides = turboVideoSubmitOverrides,
        isMarketingAgentScene = requiresMarketingFlow(),
    )
}
