package com.bytedance.pippit.homepage.widget

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryIntent
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryViewModel
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.creationtips.CreationTipsExperiment
import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateResourcePreparer
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.getString
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {

    companion object {
        fun newInstance(config: HomeInputBoxConfig): HomeInputBoxFragment {
            val fragment = HomeInputBoxFragment()
            val bundle = Bundle()
            bundle.setExtra("arg_home_input_box_config", config)
            fragment.arguments = bundle
            return fragment
        }
    }

    @JvmField
    var onInputChanged: ((String) -> Unit)? = null
    @JvmField
    var hasPendingInput: Boolean = false
    @JvmField
    var draftId: Long? = null
    private val homeFreeForkSkillEntryLazy: Lazy<FreeForkSkillEntryViewModel>
    private val homeViewModelLazy: Lazy<HomeViewModel>
    private val securityPreCheckLazy: Lazy<MaterialAsyncSecurityPreCheckService>
    private val chipContentLazy: Lazy<*>
    private val flagState: MutableState<Boolean>
    @JvmField
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val businessApiDelegate: Lazy<BusinessApi>
    private val submitCoordinatorDelegate: Lazy<HomeInputSubmitCoordinator>
    private val marketingBridgeLazy: Lazy<MarketingInputBridge>
    private val marketingTemplatePreparerLazy: Lazy<MarketingTemplateResourcePreparer>
    @JvmField
    var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController? = null
    private val inputPanelSyncLazy: Lazy<InputPanelSyncSession>
    private val draftKeys: Set<String>
    private val promptSugReporterDelegate: Lazy<HomePromptSugReporter>

    @Composable
    override fun ShowAboveInputContent(): Boolean {
        // The marketing flow never shows above-input content and skips the state collection below.
        if (homeInputBoxConfig().requiresMarketingFlow()) return false
        val homeState = homeViewModel().uiState.collectAsState(HomeUiState())
        val inputState = inputBoxViewModel().uiState.collectAsState(inputBoxViewModel().value)
        // Any non-blank text or any attachment hides the above-input content, whatever the
        // suggestion state.
        if (!inputState.value.text.text.isBlank() || inputState.value.attachments.isNotEmpty()) {
            return false
        }
        val freeForkState = freeForkSkillEntryViewModel().uiState.collectAsState(freeForkSkillEntryViewModel().value)
        // In managed mode only a present entry decides visibility; submitting or having prompt
        // suggestions matters only when not managed.
        return if (freeForkState.value.isManaged()) {
            freeForkState.value.entry != null
        } else {
            homeState.value.isSubmitting || homeState.value.promptSugs.isNotEmpty()
        }
    }

    private fun businessApi(): BusinessApi = businessApiDelegate.value

    private fun marketingTemplateResourcePreparer(): MarketingTemplateResourcePreparer = marketingTemplatePreparerLazy.value

    fun homeViewModel(): HomeViewModel = homeViewModelLazy.value

    override val replicateResult: ReplicateParseResult
        get() = homeInputBoxConfig().initialReplicateParseResult()

    private fun observePresetSugInputChanges() {
        lifecycleScope.launch {
            var presetText: String? = null
            var lastText: String? = null
            var editedByUser = false
            // Reports the first edit that moves the input away from its preset text.
            inputBoxViewModel().uiState.collectLatest { inputState ->
                val text = inputState.text.text.toString()
                // Emissions whose text equals the previous one are skipped, so state changes that
                // leave the text alone do not count as edits.
                if (text == lastText) return@collectLatest
                lastText = text
                // The first text seen becomes the baseline, even when it is blank, and it never
                // triggers the callback.
                if (presetText == null) {
                    presetText = text
                    return@collectLatest
                }
                // This latches after the first change: later edits, including typing back the
                // preset text, never call onInputChanged again.
                if (!editedByUser && text != presetText) {
                    editedByUser = true
                    onInputChanged?.invoke(text)
                }
            }
        }
    }

    private fun isAgentTaskType(): Boolean = promptSugTaskType() == PromptSugTaskType.NestAgent || promptSugTaskType() == PromptSugTaskType.UnifiedAgent || promptSugTaskType() == PromptSugTaskType.TurboVideoGen

    fun freeForkSkillEntryViewModel(): FreeForkSkillEntryViewModel = homeFreeForkSkillEntryLazy.value

    override fun aboveInputContentHeight(): Dp =
        if (freeForkSkillEntryViewModel().value.isManaged()) {
            // In managed mode the height comes from the view model's panelHeight, read as dp, not
            // from the base class.
            Dp(freeForkSkillEntryViewModel().value.panelHeight)
        } else {
            super.aboveInputContentHeight()
        }

    fun materialAsyncSecurityPreCheckService(): MaterialAsyncSecurityPreCheckService = securityPreCheckLazy.value

    fun submitCoordinator(): HomeInputSubmitCoordinator = submitCoordinatorDelegate.value

    fun marketingInputBridge(): MarketingInputBridge = marketingBridgeLazy.value

    fun inputPanelSyncSession(): InputPanelSyncSession = inputPanelSyncLazy.value

    fun promptSugReporter(): HomePromptSugReporter = promptSugReporterDelegate.value

    fun promptSugTaskType(): PromptSugTaskType = PromptSugTaskType.fromValue(homeInputBoxConfig().taskType())

    override fun onDestroyView() {
        // Finish, cleanup and session stop run before super.onDestroyView so they happen while the
        // fragment still holds its view.
        freeForkSkillEntryViewModel().sendAction(FreeForkSkillEntryIntent.Finish)
        clearOnDestroyView()
        inputPanelSyncSession().stop()
        super.onDestroyView()
    }

    /**
     * A null enterFrom becomes an empty string.
     */
    override fun enterFrom(): String = homeInputBoxConfig().enterFrom() ?: ""

    override fun scene(): String = homeInputBoxConfig().scene() ?: ""

    override fun showCreationTips(): Boolean =
        CreationTipsExperiment.isEnabled(promptSugTaskType(), homeInputBoxConfig().requiresMarketingFlow())

    /**
     * All four checks must pass; a fragment that is being removed or is detached counts as
     * unavailable even if its view still exists.
     */
    override fun isUiAvailable(): Boolean = isAdded && view != null && !isRemoving && !isDetached

    fun openVipEntry() {
        // Does nothing when the fragment has no context.
        context?.let { businessApi().showVipReminderOn("home_input_box", it, null) }
    }

    private fun pageTitle(): String = homeInputBoxPageTitle(
        homeInputBoxConfig().customTitle(),
        promptSugTaskType(),
        homeInputBoxConfig().titleScene(),
        getString(2130906810),
        getString(2130904506),
        getString(2130906128),
        getString(2130904507)
    )

    private fun observeHomepageDraftUpdates() {
        if (homeInputBoxConfig().supportsDraft() && !homeInputBoxConfig().requiresMarketingFlow()) {
            // Scoped to the view lifecycle, so draft syncing stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // combine emits only after both uiState and draftUpdates have emitted at least
                // once; collectLatest cancels an unfinished updateDraft when a newer pair arrives.
                combine(
                    inputBoxViewModel().uiState,
                    inputBoxViewModel().draftUpdates
                ) { inputState, draft -> inputState to draft }
                    .collectLatest { (inputState, draft) ->
                        homeViewModel().updateDraft(inputState, draft)
                    }
            }
        }
    }
}
