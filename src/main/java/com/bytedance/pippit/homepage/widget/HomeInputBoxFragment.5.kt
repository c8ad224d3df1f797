package com.bytedance.pippit.homepage.widget

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryUiState
import com.bytedance.pippit.inputbox.marketing.MarketingInputProjection
import com.bytedance.pippit.inputbox.marketing.shouldApply
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.mimenix.core.ext.setExtra
import com.mimenix.media.PPMediaPickerParams
import org.json.JSONObject

/**
 * 首页输入框 Fragment
 *
 * 基于 [InputBoxFragment] 扩展，负责处理立即生成等提交动作。
 */
class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {
    companion object {
        private const val argHomeInputBoxConfig: String = "arg_home_input_box_config"

        /**
         * 创建首页输入框 Fragment 的工厂方法
         */
        fun newInstance(homeConfig: HomeInputBoxConfig): HomeInputBoxFragment {
            return HomeInputBoxFragment().apply {
                // The config goes into the fragment arguments, so it is restored with the fragment
                // when it is recreated.
                arguments = Bundle().apply {
                    setExtra(argHomeInputBoxConfig, homeConfig)
                }
            }
        }

        private fun State<HomeUiState>.readHomeUiState(): HomeUiState = value

        private fun State<MarketingInputProjection>.readMarketingInputProjection(): MarketingInputProjection = value

        private fun State<MarketingInputProjection>.readMarketingDraftProjection(): MarketingInputProjection = value

        private fun State<MarketingInputProjection>.readMarketingTrackingProjection(): MarketingInputProjection = value

        private fun State<HomeUiState>.readHomeUiStateSnapshot(): HomeUiState = value

        private fun State<FreeForkSkillEntryUiState>.readFreeForkSkillEntryState(): FreeForkSkillEntryUiState = value

        private fun State<InputBoxUiState>.readInputBoxUiState(): InputBoxUiState = value

        private fun State<HomeUiState>.readHomeUiStateCopy(): HomeUiState = value

        private fun State<InputBoxUiState>.readInputBoxUiStateSnapshot(): InputBoxUiState = value

        private fun State<FreeForkSkillEntryUiState>.readFreeForkSkillEntryStateSnapshot(): FreeForkSkillEntryUiState {
            return value
        }
    }

    lateinit var stringCallback: (String) -> Unit

    @JvmField
    var hasPendingInput: Boolean = false

    @JvmField
    var draftId: Long? = null

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    lateinit var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController

    private lateinit var stringSet: Set<String>

    fun openBusinessPage(schema: String?) {
        // Without an attached context nothing opens.
        val ctx = context ?: return
        // A null or blank schema falls back to the default business page instead of schema
        // routing.
        if (schema.isNullOrBlank()) {
            businessApi.openPage(
                source = "home_input_box",
                context = ctx,
                bundle = null,
            )
            return
        }
        BusinessPageUtils.openPageWithSchema(
            context = ctx,
            pageSource = "home_input_box",
            bundle = null,
            schema = schema,
        )
    }

    private fun submitGenerateImmediately(payload: HomeSubmitPayload) {
        HomeInputGenerateSubmitExecutor.submit(
            request = HomeInputGenerateSubmitExecutor.Request(
                payload = payload,
                contextProvider = { context },
                coroutineScope = lifecycleScope,
                submitGenerateImmediatelyWithHost = { ctx, submittedPayload ->
                    submitCoordinator.submit(
                        context = ctx,
                        payload = submittedPayload,
                        generateImmediateCallback = {
                            reportGenerateSubmit(submittedPayload)
                        },
                    )
                },
                updateSubmitting = { isSubmitting ->
                    inputBoxViewModel.sendIntent(InputBoxIntent.UpdateSubmitting(isSubmitting))
                },
                clearDraftState = {
                    marketingInputBridge.markSubmitted(draftId)
                    draftId = null
                    if (homeConfig.requiresMarketingFlow()) {
                        // The pending flag and the session reset apply only to the marketing flow.
                        // Other configs leave hasPendingInput unchanged.
                        hasPendingInput = true
                        HomeMarketingInputSessionStore.clear()
                    }
                    if (homeConfig.shouldPersistState) {
                        HomeInputBoxDraftStore.suspendUiSync()
                    }
                    inputPanelSyncSession.onSubmitted()
                    dismissFragment()
                },
                onSubmitError = { },
                handleFaceMaterialRoleReplacement = { security ->
                    faceMaterialRoleReplacementController.handleBlockedSecurityResult(
                        sourceQuestionId = payload.sourceQuestionId,
                        originalPrompt = payload.originalPrompt,
                        security = security,
                    )
                },
            ),
        )
    }

    internal fun buildStateSnapshot(draftKey: String?): JSONObject? = buildStateSnapshot(
        draftKey = draftKey,
        homeTaskType = homeConfig.taskType,
        shouldPersistState = homeConfig.shouldPersistState,
        inputBoxUiState = inputBoxViewModel.currentState(),
        isAgentPrompt = isAgentTaskType(),
        reportParams = homeConfig.reportParams,
    )

    internal fun submitGenerate(payload: HomeSubmitPayload) {
        // When the delayer takes the payload it returns true and the submit stops here. A later
        // replay enters through replaySubmit, which skips this check, so the same payload is not
        // held twice.
        if (HomeInputRegistrationOnboardingSubmitDelayer.delayIfNeeded(this, payload)) return
        submitGenerateImmediately(payload)
    }

    /** 首页版素材附件点击处理：加载中或回填策略不允许时忽略。 */
    fun onAttachmentClick(attachment: Attachment) {
        // Attachments still loading never open the album panel.
        if (attachment.state == AttachmentState.LOADING) {
            return
        }
        // A missing projection counts as no marketing context.
        val hasMarketingContext =
            marketingInputBridge.projectionState().current()?.hasMarketingContext() == true
        if (!shouldApply(
                hasMarketingContext = hasMarketingContext,
                isBackfilledMaterial = marketingInputBridge.isBackfilledMaterial(attachment.id),
            )
        ) {
            return
        }
        // Any type other than video opens the picker in image mode.
        val mediaType = if (attachment.type == MaterialType.VIDEO.value) {
            PPMediaPickerParams.MediaType.VIDEO
        } else {
            PPMediaPickerParams.MediaType.IMAGE
        }
        prepareAlbumPanel(
            selectedMaterialId = attachment.id,
            mediaType = mediaType,
            prompt = mutableStateOf(inputBoxViewModel.currentState().prompt),
        )
    }

    /**
     * Goes straight to the immediate submit without the onboarding delay check.
     */
    override fun replaySubmit(payload: HomeSubmitPayload) {
        submitGenerateImmediately(payload)
    }

    internal fun reportGenerateSubmit(payload: HomeSubmitPayload) {
        val reportContext = inputBoxViewModel.config().reportContext()
        // Resolution runs only when the payload carries no page payload. With no resolver, a null
        // goes on to fillCreationPagePayload.
        val resolvedPagePayload = payload.creationPagePayload ?: reportContext.creationPagePayloadResolver?.resolve(
            scene = "generate",
        )
        val hasReferenceMaterial =
            payload.hasReferenceMaterial
        InputBoxReportHelper.reportCreationPage(
            context = reportContext,
            scene = "generate",
            creationPagePayload = payload.creationPagePayload ?: fillCreationPagePayload(
                payload = resolvedPagePayload,
                marketingTrackingSnapshot = buildMarketingTrackingSnapshot(),
                videoDurationProvider = inputBoxViewModel.config().videoDurationProvider(),
            ),
            userInput = if (hasReferenceMaterial) 1 else 0,
            state = if (payload.generationMode == null) {
                inputBoxViewModel.currentState()
            } else {
                null
            },
            preloadedAgentId = payload.preloadSkill?.skillId,
            aiGenerateMode = payload.generationMode?.let { GenerationMode.fromValue(it.value) },
            hasExplicitMaterials = payload.hasExplicitMaterials,
            materialsSource = payload.materialsSource,
            materialsCount = payload.materialsCount,
        )
    }
}
