/*
 * Renders the asset page in Compose by collecting the fragment's view model state and forwarding
 * UI events. On entering composition it dispatches InitData with the config JSON from the fragment
 * arguments, then BootstrapAssets with the mode and source path, and it starts observing one-shot
 * effects. Each user action either becomes an intent dispatched to the view model or goes straight
 * to a fragment method, such as the primary action, the skill plan or the long-press menu.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Holds only the fragment; the view model, arguments and action handlers are all reached through
 * it, either during composition or when a click happens.
 */
internal class UnifiedAgentAssetPageScreenContent(
    private val fragment: UnifiedAgentAssetPageFragment,
) {
    /**
     * As an operator, an instance can be called like a composable function, for example content().
     */
    @Composable
    operator fun invoke() {
        // Until the flow emits, the default UnifiedAgentAssetPageUiState() is shown; each new
        // value triggers recomposition.
        val uiState by fragment.viewModel.uiState()
            .collectAsState(UnifiedAgentAssetPageUiState())
        // Null when there are no arguments or no such key; it is passed on unchanged to InitData
        // and to the long-press menu.
        val configJson = fragment.arguments
            ?.getString("arg_config_json")
        val mode = fragment.mode()
        // An absent path becomes the empty string rather than null.
        val sourcePath = fragment.arguments
            ?.getString("arg_path")
            ?: ""

        // Keyed on Unit, InitData is dispatched once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            fragment.viewModel.dispatch(
                UnifiedAgentAssetPageIntent.InitData(configJson = configJson),
            )
        }

        // Also keyed on Unit, so BootstrapAssets is sent once per entry into composition, with the
        // mode and path read during that composition.
        LaunchedEffect(Unit) {
            fragment.viewModel.dispatch(
                UnifiedAgentAssetPageIntent.BootstrapAssets(
                    mode = mode,
                    sourcePath = sourcePath,
                ),
            )
        }

        // Keyed on the view model instance, so collection restarts only if a different instance is
        // read; it is cancelled when the content leaves composition.
        LaunchedEffect(fragment.viewModel) {
            fragment.viewModel.observeEffects { effect ->
                when (effect) {
                    UnifiedAgentAssetPageEffect.NavigateBack -> Unit
                }
            }
        }

        // For a long press, the menu callback hands the chosen action to the fragment together
        // with the selected item, or with the long-pressed item if the menu returns null; mode is
        // read again from the fragment at press time.
        UnifiedAgentAssetPageContent(
            uiState = uiState,
            onRequestBack = {
                fragment.viewModel.dispatch(
                    UnifiedAgentAssetPageIntent.RequestBack,
                )
            },
            onGetPrimaryAction = { fragment.getPrimaryAction(it) },
            onGetSecondaryAction = { fragment.getSecondaryAction(it) },
            onShowSkillPlan = { fragment.showSkillPlan(it) },
            onPrimaryActionClick = { fragment.dispatchCurrentPrimaryAction(it) },
            onItemClick = { item ->
                fragment.viewModel.dispatch(
                    UnifiedAgentAssetPageIntent.ItemClick(item),
                )
            },
            onTagClick = { fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.TagClick(it)) },
            onItemLongClick = { item ->
                UnifiedAgentAssetPageNativeActionHost.openLongPressMenu(
                    activity = fragment.requireActivity(),
                    mode = fragment.mode(),
                    configJson = configJson,
                    item = item,
                    callback = { action, selectedItem ->
                        fragment.handleLongPressAction(
                            action = action,
                            item = selectedItem ?: item,
                        )
                    },
                )
            },
            onTabClick = {
                fragment.viewModel.dispatch(
                    UnifiedAgentAssetPageIntent.TabClick(it),
                )
            },
            onSectionShown = {
                fragment.viewModel.dispatch(
                    UnifiedAgentAssetPageIntent.TrackSectionShown,
                )
            },
            onStartLinearManuscript = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.StartLinearManuscript)
            },
            onStartVideoGenerate = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.StartVideoGenerate)
            },
            onConfirmSkillPlan = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.ConfirmSkillPlan)
            },
            onContinueSkillPlanClick = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.ContinueSkillPlanClick)
            },
            onEnableVoiceInputClick = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.EnableVoiceInputClick)
            },
            onToggleVoiceInputMode = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.ToggleVoiceInputMode)
            },
            onStartVoiceRecordingClick = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.StartVoiceRecordingClick)
            },
            onSendText = {
                fragment.viewModel.dispatch(UnifiedAgentAssetPageIntent.SendTextClick)
            },
        )
    }
}
