package com.bytedance.pippit.homepage.widget

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateResourcePreparer
import com.bytedance.pippit.inputbox.sug.attachmentKey
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.mimenix.core.ext.getExtra
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {
    val homeViewModel: HomeViewModel by viewModel()
    val freeForkSkillEntryViewModel: FreeForkSkillEntryViewModel by viewModel()
    val materialAsyncSecurityPreCheckService: MaterialAsyncSecurityPreCheckService by inject()
    private val chipContent: HomeInputBoxChipContent by inject()
    private var aboveInputVisibleState by mutableStateOf(false)
    var onInputChanged: ((String) -> Unit)? = null
    var hasPendingInput = false
    var draftId: Long? = null
    /**
     * This re-reads the arguments on every access rather than caching them. Without a stored
     * config it builds one from the task type argument alone, which may be null.
     */
    val config: HomeInputBoxConfig
        get() = arguments?.getExtra(ARG_HOME_INPUT_BOX_CONFIG) as? HomeInputBoxConfig
            ?: HomeInputBoxConfig(
                taskType = arguments?.getString(ARG_TASK_TYPE)
            )
    var intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = onInputChanged
            onInputChanged = null
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without this extra is ignored, even when it is OK.
                val skillId = result.data?.getStringExtra("selected_skill_id")
                if (skillId != null && callback != null) {
                    callback(skillId)
                }
            }
        }
    private val businessApi by lazy {
        BusinessApiDefault()
    }
    val submitCoordinator: HomeInputSubmitCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        HomeInputSubmitCoordinator(materialAsyncSecurityPreCheckService)
    }
    val marketingInputBridge: MarketingInputBridge by lazy(LazyThreadSafetyMode.NONE) {
        createMarketingInputBridge(config)
    }
    private val marketingTemplatePreparer by lazy(LazyThreadSafetyMode.NONE) {
        MarketingTemplateResourcePreparer(
            marketingInputBridge,
            {
                homeViewModel.handleIntent(HomeIntent.RefreshAuthToken)
            },
            inputBoxViewModel.uiState,
            { attachments: List<Attachment> ->
                inputBoxViewModel.replaceAttachments(attachments)
            },
            { message: String ->
                if (message.isNotEmpty()) {
                    dcInputBoxCustomToastNormal(message)
                }
            }
        )
    }

    val faceMaterialRoleReplacementController =
        HomeFaceMaterialRoleReplacementController(this) { inputBoxViewModel }

    private val inputPanelSyncSession by lazy(LazyThreadSafetyMode.NONE) {
        // The state and config are passed as lambdas, so the session reads their current values at
        // each call instead of values captured at creation.
        InputPanelSyncSession(config.sessionId, {
            inputBoxViewModel.uiState.value
        }) {
            config
        }
    }
    private var draftKeys = mutableSetOf<String>()
    private val promptSugReporter by lazy {
        HomePromptSugReporter(inputBoxViewModel.reportContext.sessionId)
    }

    private fun restorePresetSugDraft() {
        if (!config.enablePresetSugDraftRestore) return
        val presetSugDraft = HomeInputBoxDraftStore.getDraftState().presetSelection ?: return
        val accountService = Broker.get().with(IAccountService::class.java).get() as IAccountService
        // Restore only a draft of the current account made for the same task type, prompt and attachments
        if (presetSugDraft.accountId == accountService.userId.toString() &&
            presetSugDraft.taskType == promptSugTaskType.value &&
            presetSugDraft.snapshot.prompt == (config.initialPrompt ?: "").trim() &&
            presetSugDraft.snapshot.resource == config.initialAttachments.attachmentKey()
        ) {
            homeViewModel.handleIntent(HomeIntent.RestorePresetSugDraft(presetSugDraft))
        }
    }

    private fun prepareHomepageMarketingCardResourcesIfNeeded() {
        val launchContext = config.marketingCreativeLaunchContext ?: return
        // Showcase cards that are still loading but already carry an inspiration id
        val normalAttachments = config.initialAttachments.filter { attachment ->
            attachment.sourceType == "marketing_showcase" &&
                attachment.state == AttachmentState.LOADING &&
                !attachment.inspirationId.isNullOrBlank()
        }
        // No coroutine is started unless at least one showcase attachment qualifies.
        if (normalAttachments.isEmpty()) return
        // This needs the view to exist, because viewLifecycleOwner throws before onCreateView and
        // after onDestroyView. The launch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            applyCreativeSelection(
                MarketingCreativeSelectionDraft(
                    kind = MarketingCreativeSelectionDraft.Kind.TEMPLATE,
                    templateName = launchContext.template.name,
                    resourceId = launchContext.template.id,
                    resourceTitle = launchContext.template.title,
                    resourceSubtitle = launchContext.template.subtitle,
                    resourceCoverUrl = launchContext.template.cover,
                    resourceName = launchContext.template.name,
                    normalResources = normalAttachments.map { attachment ->
                        MarketingCreativeSelectionDraft.Resource(
                            id = attachment.id,
                            type = attachment.type,
                            assetId = attachment.assetId,
                            legacyAssetId = attachment.pippitAssetId,
                            localPath = attachment.coverUrl,
                            resolvedAssetId = attachment.assetId ?: attachment.id,
                            remoteUrl = attachment.remoteSource?.url
                        )
                    }
                )
            )
        }
    }

    companion object {
        const val ARG_TASK_TYPE = "arg_task_type"
        const val ARG_HOME_INPUT_BOX_CONFIG = "arg_home_input_box_config"
    }
}
