package com.bytedance.pippit.homepage.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeChips
import com.bytedance.pippit.inputbox.marketing.applyMarketingInputAction
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.LocalRichInputExpansionState
import com.bytedance.pippit.inputbox.widget.openMarketingCreativePanel

class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {
    companion object

    var onInputChanged: (String) -> Unit = {}
    override var hasPendingInput: Boolean = false

    override var draftId: Long? = null

    override val homeViewModel: HomeViewModel by lazy {
        viewModelProvider(
            HomeViewModel.KEY,
            initializer = {
                HomeViewModel(
                    businessApi = businessApi(),
                    homeConfigProvider = { homeConfig }
                )
            }
        )
    }
    override val freeForkSkillEntryViewModel: FreeForkSkillEntryViewModel by lazy {
        FreeForkSkillEntryViewModel()
    }

    override var intentLauncher: ActivityResultLauncher<Intent>? = null

    override var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController? =
        null

    override val marketingInputBridge: MarketingInputBridge by lazy { MarketingInputBridge() }

    @Composable
    override fun TopContent() {
        TopContentEffects()
        // HomeUiState() is shown until the view model emits.
        val homeUiState by homeViewModel.uiState.collectAsState(initial = HomeUiState())
        HomeInputBoxLockedDuration(homeUiState, viewModel)
        val richInputExpansionState = LocalRichInputExpansionState.current
        // The VIP entrance is hidden while the rich input is expanded.
        if (!richInputExpansionState.isExpandable || !richInputExpansionState.isExpanded) {
            HomeVipEntranceBar(
                homeUiState,
                vipEntranceLabel(),
                { openHomeInputBox() },
                { openBusinessPage(homeUiState.businessPageUrl) },
                { releaseSpeechAndDismiss() },
                Modifier.a(),
            )
        }
    }

    @Composable
    override fun InputCardChipContent() {
        val marketingProjection by marketingInputBridge.projection.collectAsState()
        MarketingCreativeChips(
            marketingProjection,
            { kind ->
                openMarketingCreativePanel(
                    viewModel.panelHost,
                    viewModel.inputContext,
                    kind,
                )
            },
            { action ->
                applyMarketingInputAction(
                    marketingInputBridge,
                    action,
                    viewModel.currentState.attachments,
                    { intent -> viewModel.sendIntent(intent) },
                    { text -> setInputText(text) },
                )
            }
        )
    }

    @Composable
    override fun rememberAttachmentReplaceHandler(): ((Attachment) -> Unit)? {
        val marketingProjection by marketingInputBridge.projection.collectAsState()
        // A missing projection counts as no replace support.
        val supportsReplace = marketingProjection?.supportsReplace() == true
        // Synced from the current attachments before externalLocalFilePaths() is read.
        syncExternalLocalFilePaths(viewModel.currentState.attachments)
        // With no marketing replace support and no external local files, no handler is offered.
        if (!supportsReplace && externalLocalFilePaths().isEmpty()) {
            return null
        }
        return { attachment ->
            replaceAttachment(attachment, supportsReplace)
        }
    }

    @Composable
    override fun rememberCanReplaceAttachment(): (Attachment) -> Boolean {
        val marketingProjection by marketingInputBridge.projection.collectAsState()
        val supportsReplace = marketingProjection?.supportsReplace() == true
        val handledTypes = marketingProjection?.handledAttachmentTypes().orEmpty()
        syncExternalLocalFilePaths(viewModel.currentState.attachments)
        val externalLocalFilePaths = externalLocalFilePaths()
        return { attachment ->
            when {
                // Marketing replace support wins over the other branches. Only images qualify, and
                // an empty handledTypes accepts any image type.
                supportsReplace -> attachment.isImage() &&
                    (handledTypes.isEmpty() || attachment.type.name in handledTypes)
                // An attachment matches by either filePath or localPath.
                externalLocalFilePaths.any { externalLocalFilePath ->
                    externalLocalFilePath == attachment.filePath ||
                        externalLocalFilePath == attachment.localPath
                } -> attachment.isImage()
                attachment.isImage() -> true
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the draft's model selection is restored before any
        // setup the base class does there.
        restoreDraftModelSelection()
        super.onViewCreated(view, savedInstanceState)
        registerBackPressCallback()
        // Only on first creation; after recreation the saved state already holds these
        // attachments, so they are not added twice.
        if (savedInstanceState == null && homeConfig.initialAttachmentPaths.isNotEmpty()) {
            viewModel.sendIntent(
                InputBoxIntent.AddAttachments(
                    paths = homeConfig.initialAttachmentPaths,
                    scene = homeConfig.initialAttachmentScene
                )
            )
        }
        // Same first-creation guard as the initial attachments, so local files are not re-added on
        // recreation.
        if (savedInstanceState == null && homeConfig.initialLocalFilePaths.isNotEmpty()) {
            viewModel.sendIntent(
                InputBoxIntent.AddLocalFiles(
                    paths = homeConfig.initialLocalFilePaths
                )
            )
        }
        // Not gated on savedInstanceState, so this click is reported on every view creation,
        // including recreation.
        InputBoxReportHelper.reportClick(
            entranceName = viewModel.inputContext.entranceName,
            clickElement = "input_expand"
        )
        homeConfig.initialSettings?.let { settings ->
            val initialSettings = buildInitialSettings(settings)
            // A null result from buildInitialSettings means nothing is applied.
            if (initialSettings != null) {
                // The current panel is closed for inspiration-with-seed configs, or for agent mode
                // without the draft store.
                viewModel.sendIntent(
                    InputBoxIntent.ApplyInitialSettings(
                        initialSettings = initialSettings,
                        closeCurrentPanel = homeConfig.isInspirationWithSeed() ||
                            (!homeConfig.usesDraftStore && homeConfig.generationMode == HomeSubmitGenerationMode.AGENT),
                    )
                )
            }
        }
        // Prompt suggestions come from one of two places. For UnifiedAgent and NestAgent tasks
        // they arrive with the entry recommendation. For other tasks they are loaded directly
        // below. hidePromptSugs turns off both paths.
        val shouldLoadPromptSugsFromEntryRecommendation =
            !homeConfig.hidePromptSugs &&
                promptSugTaskType in listOf(
                    PromptSugTaskType.UnifiedAgent,
                    PromptSugTaskType.NestAgent,
                )
        bindEntryRecommendation(
            entranceViewModel = freeForkSkillEntryViewModel,
            inputBoxViewModel = viewModel,
            homeViewModel = homeViewModel,
            promptSugTaskType = promptSugTaskType,
            shouldLoadPromptSugsFromEntryRecommendation = shouldLoadPromptSugsFromEntryRecommendation,
            onRandomPromptSelected = { prompt ->
                if (homeConfig.usesDraftStore) {
                    // A chosen random prompt replaces the stored draft and drops current
                    // attachments.
                    HomeInputBoxDraftStore.clear()
                }
                setInputData(text = prompt, attachments = emptyList())
            }
        )
        // The direct load used when the entry recommendation does not supply suggestions.
        if (!shouldLoadPromptSugsFromEntryRecommendation && !homeConfig.hidePromptSugs) {
            homeViewModel.sendIntent(HomeIntent.LoadPromptSugs(promptSugTaskType))
        }
        homeViewModel.sendIntent(HomeIntent.LoadCommercialState)
        observeInputPanelMaterialUpdates()
        observePresetSugInputChanges()
        marketingInputBridge.bind(lifecycleScope, viewModel.uiState)
        bindHomeMarketingAutoOpen(
            fragment = this,
            homeConfig = homeConfig,
            inputBoxViewModel = viewModel,
            bridge = marketingInputBridge,
        )
        observeHomepageDraftUpdates()
        observeExternalReplicateDraftUpdates()
        prepareHomepageMarketingCardResourcesIfNeeded()
    }

}
