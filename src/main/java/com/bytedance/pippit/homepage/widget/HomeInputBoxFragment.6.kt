package com.bytedance.pippit.homepage.widget

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.activityViewModels
import com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings
import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingResourceDraft
import com.bytedance.pippit.inputbox.marketing.MarketingResourceOrigin
import com.bytedance.pippit.inputbox.marketing.MarketingResourceUploadState
import com.bytedance.pippit.inputbox.marketing.shouldApply
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.richtext.AssetEntityProductToken
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxSugItem
import com.mimenix.config.obtainConfig
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.util.showToast

/**
 * 首页 input box：继承 InputBox fragment。
 */
internal class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {
    companion object

    lateinit var intentLauncher: ActivityResultLauncher<Intent>

    lateinit var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController

    var draftId: Long? = null

    var hasPendingInput: Boolean = false
    var onInputChanged: ((String) -> Unit)? = null

    val homeViewModel: HomeViewModel by activityViewModels()
    val marketingInputBridge: MarketingInputBridge by lazy { MarketingInputBridge() }
    /**
     * Lazy, so the first use of this preparer must come after
     * faceMaterialRoleReplacementController is assigned, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private val marketingTemplateResourcePreparer by lazy {
        MarketingTemplateResourcePreparer(marketingInputBridge, faceMaterialRoleReplacementController)
    }

    override fun onInputConfirmed(event: InputBoxEvent.OnConfirm) {
        checkLoginThen("home_input_box", "登录取消，不发送首页生成请求") {
            // If foreign product chips were removed, this submit stops here and the user has to
            // confirm again.
            if (AssetEntityProductToken.removeForeignProductChips(viewModel)) {
                return@checkLoginThen
            }
            val resolution = marketingInputBridge.resolveSubmission(
                visibleText = event.text,
                state = viewModel.currentState(),
            )
            if (!resolution.isUnblocked) {
                // A null block message shows an empty toast. Nothing is submitted.
                showToast(resolution.blockMessage.orEmpty())
                return@checkLoginThen
            }
            // Null when the resolution has no snapshot, which clears any earlier draftId.
            draftId = resolution.snapshot?.draftRevision
            val submitPayload = buildSubmitPayload(
                inputBoxEvent = event,
                inputBoxState = viewModel.currentState(),
                inputBoxConfig = inputBoxConfig(),
                promptSugTaskType = promptSugTaskType(),
                marketingSnapshot = resolution.snapshot,
                inputBoxServiceConfig = viewModel.config,
            )
            // Only marketing submissions get a creation-page payload. If resolution or filling
            // yields null, an empty payload is used, and a blank modelType is taken from the
            // current state's model names.
            val enrichedSubmitPayload = if (submitPayload.marketingSnapshot != null) {
                val resolvedPayload = viewModel.config.reportConfig.creationPagePayloadResolver?.resolve("generate")
                val creationPagePayload = (fillCreationPagePayload(
                    creationPagePayload = resolvedPayload,
                    marketingSubmitPayload = buildMarketingTrackingSnapshot(),
                    config = viewModel.config.marketingTrackingConfig,
                ) ?: InputBoxCreationPagePayload()).let { payload ->
                    payload.copy(
                        modelType = payload.modelType.ifBlank {
                            InputBoxReportHelper.resolveModelNames(viewModel.currentState())
                        },
                    )
                }
                submitPayload.copy(payload = creationPagePayload)
            } else {
                submitPayload
            }
            // Only non-marketing submissions go out immediately, and only when the
            // success-optimization setting is off. SubmitFromInputBox is still sent to
            // homeViewModel either way.
            if (enrichedSubmitPayload.marketingSnapshot == null &&
                !InputPanelGenerateOptSuccessSettings::class.obtainConfig().enable
            ) {
                submitGenerateImmediately(enrichedSubmitPayload)
            }
            homeViewModel.sendIntent(
                HomeIntent.SubmitFromInputBox(
                    payload = enrichedSubmitPayload,
                ),
            )
        }
    }

    /**
     * The caret goes to the end of the text. For example, "abc" gives selection 3..3.
     */
    fun setInputText(text: String) {
        viewModel.sendIntent(
            InputBoxIntent.UpdateInputText(
                text = TextFieldValue(
                    text = text,
                    selection = TextRange(text.length),
                ),
            ),
        )
    }

    /**
     * Matches by id alone. The first of any duplicates wins, and null is returned when none match.
     */
    internal fun findMatchingSugItem(
        item: InputBoxSugItem,
        options: List<HomePromptSugItem>,
    ): HomePromptSugItem? = options.firstOrNull { it.id == item.id }

    suspend fun applyCreativeSelection(draft: MarketingCreativeSelectionDraft) {
        marketingTemplateResourcePreparer.prepare(draft)
    }

    @Composable
    override fun BelowInputContent() {
        HomeCreationTipsContent(
            taskType = promptSugTaskType(),
            isMarketingTemplate = inputBoxConfig().requiresMarketingFlow,
        )
    }

    @Composable
    internal fun ObserveHomeEvents() {
        // 观察 HomeViewModel 的首页事件并联动输入框。
        observeHomeInputEvents(
            homeViewModel = homeViewModel,
            inputBoxViewModel = viewModel,
            shouldRestoreDraft = inputBoxConfig().shouldPersistState,
            onRestoreDraft = { text, attachments ->
                setInputText(text)
                viewModel.sendIntent(
                    InputBoxIntent.ReplaceAttachments(
                        attachments = attachments,
                        replaceRichText = true,
                    ),
                )
            },
            onShowShuoming = ::openShuoming,
            onAttachmentClick = ::onAttachmentClick,
        )
    }

    override fun replaceAttachment(targetId: String, mediaItems: List<PPMediaPickerResult.MediaItem>) {
        val projection = marketingInputBridge.projectionFlow.value
        // Upload is recorded only for a marketing-template projection whose slot passes
        // shouldApply. The replace intent below is sent in every case.
        if (shouldApply(projection?.isMarketingTemplate == true, marketingInputBridge.resourceSlot(targetId))) {
            // 选中角色素材时不记录营销资源上传
            val hasCharacterItem = mediaItems.any { it.sourceId?.startsWith("character:") == true }
            if (!hasCharacterItem) {
                val targetAttachment = viewModel.currentState()
                    .attachments
                    .firstOrNull { it.id == targetId }
                marketingInputBridge.recordResourceUploading(
                    targetSlotId = targetId,
                    draft = MarketingResourceDraft(
                        slotId = targetId,
                        resourceType = targetAttachment?.type ?: "image",
                        origin = MarketingResourceOrigin.USER_REPLACED,
                        uploadState = MarketingResourceUploadState.PREPARING,
                    ),
                )
            }
        }
        viewModel.sendIntent(
            InputBoxIntent.ReplaceAttachment(
                targetId = targetId,
                mediaItems = mediaItems,
            ),
        )
    }
}
