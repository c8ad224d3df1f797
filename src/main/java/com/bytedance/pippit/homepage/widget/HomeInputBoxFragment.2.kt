package com.bytedance.pippit.homepage.widget

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshot
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {
    lateinit var onInputChanged: (String) -> Unit
    var hasSubmitted: Boolean = false
    var startTime: Long? = null
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController

    private fun restoreDraftModelSelection() {
        val settings = inputBoxConfig.initialSettings
            ?.filterByMode()
            ?.takeIf { inputBoxConfig.shouldPersistState }
            ?: return
        InputBoxModelSelectionStore.saveSelection(
            HomeInputAgentConfig.getAgentType(promptSugTaskType),
            settings.modelId,
            settings.ratio,
            settings.resolution,
            settings.duration,
            settings.generateAudio,
            settings.draftEnhancePrompt(),
            settings.draftAutoModel(),
            settings.modelVersion
                ?: InputBoxModelSelectionStore.defaultModelVersion(HomeInputAgentConfig.getAgentType(promptSugTaskType)),
        )
    }

    private fun observeExternalReplicateDraftUpdates() {
        if (!inputBoxConfig.shouldPersistState || !HomeInputBoxDraftStore.hasDraftPrompt(inputBoxConfig.taskType)) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            HomeInputBoxDraftStore.draftFlow.collectLatest { draft ->
                if (!draft.isReplicateDraft) {
                    return@collectLatest
                }
                // onInputChanged must be assigned before a replicate draft arrives. A null
                // instanceId skips the callback.
                instanceId?.let(onInputChanged)
            }
        }
    }

    private fun saveMarketingInputSession() {
        // Once a prompt has been submitted, no marketing session is kept for later restore.
        if (hasSubmitted || !inputBoxConfig.requiresMarketingFlow) {
            return
        }
        HomeMarketingInputSessionStore.setSession(
            HomeMarketingInputSession(
                prompt = viewModel.currentState.textState.text,
                attachments = viewModel.currentState.attachments,
                snapshot = marketingInputBridge.createSnapshot(),
            ),
        )
    }

    private fun observeInputPanelMaterialUpdates() {
        val sessionId = inputBoxConfig.syncSessionId
        if (sessionId.isNullOrBlank() || !inputBoxConfig.shouldPersistState) {
            return
        }
        lifecycleScope.launch {
            var previousMaterialIds: List<String>? = null
            viewModel.materialIdsFlow.collectLatest { materialIds ->
                val previous = previousMaterialIds
                previousMaterialIds = materialIds
                // The first emission only records a baseline, so the initial material list never
                // triggers a sync or a removal.
                if (previous == null) {
                    return@collectLatest
                }

                val added = materialIds.filter { it !in previous }
                val removed = previous.filter { it !in materialIds }
                when {
                    // A full sync runs when anything was added or nothing was removed, which
                    // includes a reorder. Only pure removals take the narrower path. For example,
                    // [a, b] becoming [b, c] syncs, while [a, b] becoming [b] removes a.
                    added.isNotEmpty() || removed.isEmpty() -> syncInputPanelMaterials()
                    else -> handleRemovedInputPanelMaterials(
                        removedIds = removed,
                    )
                }
            }
        }
    }

    fun isReplicatePanelShowing(): Boolean {
        // TurboVideoGen counts as showing whatever the panel state is.
        return promptSugTaskType == PromptSugTaskType.TurboVideoGen ||
            viewModel.panelController.panelState.value.topPanel?.panelId == "panel_replicate"
    }

    override fun dismissFragment() {
        val activity = activity
        // With no attached activity, only the base dismissal is possible.
        if (activity == null) {
            super.dismissFragment()
            return
        }

        // If the lookup yields null, the comparison is false and the whole activity is finished
        // instead of only this fragment.
        val isOnBoarding = Broker.get()
            .with(MainApi::class.java)
            .first()
            ?.isHostActivity(activity) == true

        if (isOnBoarding) {
            super.dismissFragment()
        } else {
            activity.finish()
        }
    }

    override fun releaseSpeechAndDismiss() {
        // The session is saved and the close is reported before sync ends and dismissal, so both
        // read the live state.
        saveMarketingInputSession()
        InputBoxReportHelper.reportCreationPage(
            type = viewModel.inputConfig.reportType,
            action = "close",
            inputState = viewModel.currentState,
        )
        inputPanelSyncSession.end()
        dismissFragment()
    }

    override fun getInputSessionKey(): String {
        val sessionId = inputBoxConfig.syncSessionId
        return if (sessionId.isNullOrBlank()) {
            "fragment_${System.identityHashCode(this)}"
        } else {
            sessionId
        }
    }

    override fun getInitialAttachments(): List<Attachment> {
        BLog.info(
            "HomeInputBoxFragment",
            "provide initial attachments, taskType=${inputBoxConfig.taskType ?: ""}, ${inputBoxConfig.initialAttachments.describeAttachments()}",
        )
        return inputBoxConfig.initialAttachments
    }

    fun buildMarketingTrackingSnapshot(): MarketingTrackingSnapshot {
        val marketingProjection = marketingInputBridge.projection.value
        return MarketingTrackingSnapshot(
            creationType = if (viewModel.inputConfig.isMarketingAgent) {
                "marketing_agent"
            } else {
                null
            },
            marketingAgentTemplateId = marketingProjection?.template?.templateId,
            marketingAgentHookId = marketingProjection?.hook?.hookId,
            marketingAgentStyleId = marketingProjection?.visualStyle?.styleId,
        )
    }

    fun hasLoadingAttachments(): Boolean {
        // When state is not persisted, loading attachments are ignored.
        if (!inputBoxConfig.shouldPersistState) {
            return false
        }
        return viewModel.currentState.attachments.any {
            it.state == AttachmentState.LOADING
        }
    }

}
