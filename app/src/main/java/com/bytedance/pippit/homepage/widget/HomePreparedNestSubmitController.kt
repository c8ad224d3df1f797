/*
 * Runs the submit flow for a home input box whose direct-send policy is the nest template
 * preflight; start, handleEvent and markNestPrepared do nothing under any other policy. After
 * markNestPrepared, start watches the view model's UI state and dispatches one Confirm when the
 * attachment count is within the profile's bounds and every upload has succeeded. handleEvent
 * catches the confirm event, checks it through the marketing bridge, builds a payload flagged as a
 * prepared nest submit and hands it to the generate executor. The fields nestPrepared,
 * autoConfirmed and pendingSnapshotId are shared by these paths; clearPending and the
 * security-block handling reset them so that a new attachment set can confirm again.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.settings.inputbox.InputPanelFaceMaterialDialogTextSettings
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.canceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.richtext.AssetEntityProductToken
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.mimenix.config.obtainConfig
import kotlinx.coroutines.launch

/**
 * onFinished runs after a successful submit or when the security dialog is closed, onFailed gets a
 * user-facing message, and onReselectMaterial runs after blocked attachments have been removed.
 */
internal class HomePreparedNestSubmitController(
    private val config: HomeInputBoxConfig,
    private val viewModel: InputBoxViewModel,
    materialAsyncSecurityPreCheckService: MaterialAsyncSecurityPreCheckService,
    private val contextProvider: () -> Context,
    private val lifecycleScopeProvider: () -> LifecycleCoroutineScope,
    private val onFinished: () -> Unit,
    private val onFailed: (String) -> Unit,
    private val onReselectMaterial: () -> Unit,
) {
    private val submitCoordinator = HomeInputSubmitCoordinator(materialAsyncSecurityPreCheckService)
    private val marketingBridge: MarketingInputBridge = createMarketingInputBridge(config)
    /**
     * Set only by markNestPrepared or after blocked attachments are removed, and never set back to
     * false here; the auto-confirm collector waits for it.
     */
    private var nestPrepared: Boolean = false
    /**
     * Revision of the marketing snapshot used by the submit in flight; resetDraft receives it on
     * success and it is then cleared.
     */
    private var pendingSnapshotId: Long? = null

    /**
     * Limits the collector in start to one Confirm until clearPending or removeBlockedAttachments
     * resets it.
     */
    private var autoConfirmed: Boolean = false

    val isNestPrepared: Boolean
        get() = nestPrepared

    private fun isNestPreflight(): Boolean = config.directSendPolicy == HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT

    fun start(owner: LifecycleOwner) {
        if (!isNestPreflight()) {
            return
        }
        val profile = config.presentationProfile
        // If either bound is missing, no collector is launched and confirming stays manual. With
        // min 2 and max 4, sets of 2, 3 or 4 attachments are accepted.
        val minCount = profile.materialMinimumCount ?: return
        val maxCount = profile.materialMaximumCount ?: return
        owner.lifecycleScope.launch {
            // Confirms once, as soon as the prepared nest holds an accepted number of uploaded attachments.
            viewModel.uiStateFlow.collect { state: InputBoxUiState ->
                val attachments = state.attachments
                if (
                    autoConfirmed ||
                    !isNestPrepared ||
                    state.isSubmitting ||
                    attachments.size !in minCount..maxCount ||
                    attachments.any { attachment -> attachment.state != AttachmentState.SUCCESS }
                ) {
                    return@collect
                }
                // Set before dispatching, so any state emitted after the Confirm fails the check
                // above.
                autoConfirmed = true
                viewModel.dispatch(InputBoxIntent.Confirm())
            }
        }
    }

    /**
     * Returns true when this controller consumes the event and false to leave it to the caller;
     * only OnConfirm is consumed.
     */
    fun handleEvent(event: InputBoxEvent): Boolean {
        if (!isNestPreflight()) {
            return false
        }
        if (event is InputBoxEvent.OnConfirm) {
            // When foreign product chips are found and removed, the confirm is consumed without
            // submitting anything.
            val hasForeignProduct = AssetEntityProductToken.removeForeignProductChips(viewModel)
            if (hasForeignProduct) {
                return true
            }
            val resolution = marketingBridge.resolveSubmission(
                finalPrompt = event.text,
                inputBoxState = viewModel.uiState,
            )
            // A blocked resolution reports its message, or an empty string if it has none, and
            // stops the submit.
            if (!resolution.isUnblocked) {
                onFailed(resolution.blockMessage.orEmpty())
                return true
            }

            // Kept so that the draft for this revision can be reset once the submit succeeds; it
            // is null when the resolution has no snapshot.
            pendingSnapshotId = resolution.snapshot?.revision

            val payload = buildSubmitPayload(
                event = event,
                inputBoxState = viewModel.uiState,
                homeConfig = config,
                taskType = PromptSugTaskType.fromRaw(config.taskType),
                snapshot = resolution.snapshot,
                inputBoxConfig = viewModel.config
            ).copy(isPreparedNestSubmit = true)
            submit(payload = payload)
            return true
        }
        return false
    }

    fun markNestPrepared() {
        if (!isNestPreflight()) {
            return
        }
        nestPrepared = true
    }

    // Drops the pending prepared submit when the attachments change: the snapshot is forgotten and
    // the new set may be auto-confirmed again once it is uploaded.
    fun clearPending() {
        pendingSnapshotId = null
        autoConfirmed = false
    }

    /**
     * The coordinator call is the executor's submit step. setSubmitting mirrors progress into the
     * view model, so state.isSubmitting keeps the auto-confirm from firing while a request runs.
     */
    private fun submit(payload: HomeSubmitPayload) {
        HomeInputGenerateSubmitExecutor.submit(
            request = HomeInputGenerateSubmitExecutor.Request(
                payload = payload,
                contextProvider = contextProvider,
                lifecycleScope = lifecycleScopeProvider(),
                submit = { context, currentPayload ->
                    submitCoordinator.submit(
                        context = context,
                        payload = currentPayload,
                        onStart = {
                            InputBoxReportHelper.reportCreationPage(
                                viewModel.config.reportContext,
                                "generate",
                                skillId = currentPayload.preloadSkill?.skillId,
                                uiState = viewModel.uiState,
                            )
                        },
                        onSuccess = onFinished,
                    )
                },
                setSubmitting = { isSubmitting ->
                    viewModel.dispatch(InputBoxIntent.UpdateSubmitting(isSubmitting))
                },
                onSuccess = {
                    marketingBridge.resetDraft(pendingSnapshotId)
                    pendingSnapshotId = null
                    onFinished()
                },
                onFailed = onFailed,
                onBlockedBySecurity = ::handleBlockedBySecurity,
            ),
        )
    }

    private fun handleBlockedBySecurity(result: SubmitResult.BlockedBySecurity) {
        // A null block or blank ids yield an empty set.
        val blockedIds = result.faceMaterialBlock
            ?.attachmentIds
            ?.filter { it.isNotBlank() }
            ?.toSet()
            .orEmpty()
        // Without face-material ids, or without a ComponentActivity to host the dialog, the block
        // is reported as a plain failure.
        if (blockedIds.isEmpty()) {
            onFailed(result.message)
            return
        }
        val activity = contextProvider() as? ComponentActivity
        if (activity == null) {
            onFailed(result.message)
            return
        }
        // Each dialog text falls back to a built-in string when the configured one is blank; the
        // message prefers the result's own message over the configured one.
        val dialogText = InputPanelFaceMaterialDialogTextSettings::class.obtainConfig()
        DreaminaDialog.Builder()
            .withDimAmount(0.6f)
            .setTitleText(dialogText.title.ifBlank("检测到真人人脸"))
            .setMessageText(result.message.ifBlank(dialogText.hasRoleMessage))
            .setPositiveButton(dialogText.hasRoleAction.ifBlank("替换")) {
                removeBlockedAttachments(
                    result = result,
                    blockedIds = blockedIds,
                )
                onReselectMaterial()
                true
            }
            .setCloseButton(true) {
                onFinished()
            }
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build(activity)
            .show()
    }

    private fun removeBlockedAttachments(
        result: SubmitResult.BlockedBySecurity,
        blockedIds: Set<String>,
    ) {
        val currentState = viewModel.uiState
        // Uses the attachment list returned with the block if there is one, otherwise the current
        // list, then drops the blocked ids and refills the box while keeping the current text.
        val updatedAttachments = (result.updatedAttachments ?: currentState.attachments)
            .filter { attachment -> attachment.id !in blockedIds }
        viewModel.dispatch(
            InputBoxIntent.FillData(
                text = currentState.inputText.text,
                attachments = updatedAttachments,
            ),
        )
        // Re-arms the auto-confirm while keeping the nest prepared. For example, with min 3 and
        // max 3, one blocked attachment out of 3 leaves 2, so the collector waits until a
        // reselected upload succeeds and then confirms again.
        autoConfirmed = false
        nestPrepared = true
    }

    /**
     * Both a null and a blank receiver return the fallback.
     */
    private fun String?.ifBlank(fallback: String): String {
        return if (this.isNullOrBlank()) fallback else this
    }
}
