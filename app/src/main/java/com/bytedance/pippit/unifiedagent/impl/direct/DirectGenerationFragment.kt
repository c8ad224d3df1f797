/*
 * Hosts a Compose screen for a direct generation task inside a fragment. User actions on the
 * screen go to the view model as intents, and one-off events from the view model become navigation
 * or recharge calls. The config JSON set by createWithConfig is read from the fragment arguments
 * and sent as a Load intent when the composition first starts. The events collector is started
 * before Load is sent. Resume and pause report page visibility and pause audio, and a phase change
 * reports visibility again while the page is resumed.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.DirectGenerationInputPrefill
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DirectGenerationFragment : DelegateFragment() {

    /**
     * Koin resolves the view model on first access, scoped to this fragment, so it survives
     * configuration changes while the fragment's view and composition are rebuilt.
     */
    val viewModel: DirectGenerationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    // DirectGenerationUiState() is the initial value rendered until uiState emits
                    // its first state.
                    val uiState by viewModel.uiState.collectAsState(DirectGenerationUiState())

                    // —— 事件收集 ——
                    LaunchedEffect(viewModel) {
                        // UNDISPATCHED runs this child coroutine at once, up to its first
                        // suspension inside collect, so the collector is subscribed before the
                        // Load intent below is handled.
                        launch(start = CoroutineStart.UNDISPATCHED) {
                            viewModel.getEvents().collect { event ->
                                when (event) {
                                    DirectGenerationEvent.Recharge -> {
                                        // The first entry the broker returns for BusinessApi is
                                        // cast and used to open recharge with the
                                        // "direct_generation" source.
                                        val businessApi = Broker.get().with(BusinessApi::class.java).first() as BusinessApi
                                        businessApi.openRecharge("direct_generation", requireActivity(), null)
                                    }

                                    DirectGenerationEvent.ClosePage -> {
                                        // The reminder flag is read from currentState when the
                                        // event arrives, not from the collected uiState. It is
                                        // true only while the phase is PROCESSING or QUEUEING, so
                                        // collapsing during SUCCESS or a failure passes false.
                                        requireActivity().collapseWithPushReminder(
                                            pushReminder = viewModel.currentState.phase == DirectGenerationPhase.PROCESSING ||
                                                viewModel.currentState.phase == DirectGenerationPhase.QUEUEING,
                                        )
                                    }

                                    is DirectGenerationEvent.OpenResult -> {
                                        openResultPreview(event)
                                    }

                                    is DirectGenerationEvent.EditRequest -> {
                                        applyPageConfig(event.config)
                                    }

                                    is DirectGenerationEvent.ContinueCreate -> {
                                        // Uses the same PROCESSING-or-QUEUEING check as ClosePage,
                                        // but passes it as showHint.
                                        requireActivity().collapseWithInputPrefill(
                                            showHint = viewModel.currentState.phase == DirectGenerationPhase.PROCESSING ||
                                                viewModel.currentState.phase == DirectGenerationPhase.QUEUEING,
                                        )
                                    }
                                }
                            }
                        }
                        // The config is null if the fragment was not built through
                        // createWithConfig, and the view model's Load handling receives that null.
                        viewModel.handleIntent(
                            DirectGenerationIntent.Load(
                                configJson = arguments?.getString(ARG_CONFIG_JSON),
                            )
                        )
                    }

                    // 阶段变化时，若页面已在前台则重新上报可见
                    LaunchedEffect(uiState.phase) {
                        // The effect restarts on every phase change and also runs on first
                        // composition. While the fragment is resumed, PageVisible can be sent both
                        // from here and from onResume, so handling it must tolerate repeats.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            viewModel.handleIntent(DirectGenerationIntent.PageVisible)
                        }
                    }

                    // —— 页面渲染 ——
                    DirectGenerationScreen(
                        state = uiState,
                        onCollapse = {
                            viewModel.handleIntent(DirectGenerationIntent.Collapse)
                        },
                        onConfirm = {
                            viewModel.handleIntent(DirectGenerationIntent.ContinueCreate)
                        },
                        onCancel = {
                            viewModel.handleIntent(DirectGenerationIntent.Cancel)
                        },
                        onRetry = {
                            viewModel.handleIntent(DirectGenerationIntent.Retry)
                        },
                        onRecharge = {
                            viewModel.handleIntent(DirectGenerationIntent.Recharge)
                        },
                        onEditRequest = {
                            viewModel.handleIntent(DirectGenerationIntent.EditRequest)
                        },
                        onRegenerate = {
                            viewModel.handleIntent(DirectGenerationIntent.Regenerate)
                        },
                        onResultClick = {
                            viewModel.handleIntent(DirectGenerationIntent.OpenResult)
                        },
                        onAudioPlayClick = {
                            viewModel.handleIntent(DirectGenerationIntent.ToggleAudioPlayback)
                        },
                        onAudioSeekTo = { positionMs ->
                            viewModel.handleIntent(DirectGenerationIntent.SeekAudioTo(positionMs))
                        },
                        onAudioSkipBy = { deltaMs ->
                            viewModel.handleIntent(DirectGenerationIntent.SkipAudioBy(deltaMs))
                        },
                        onResultSelected = { resultIndex ->
                            viewModel.handleIntent(DirectGenerationIntent.SelectResult(resultIndex))
                        },
                        onResultPageChanged = {
                            viewModel.handleIntent(DirectGenerationIntent.PauseResultPlayback)
                        },
                    )
                }
            }
        }
    }

    fun openResultPreview(event: DirectGenerationEvent.OpenResult) {
        // If the event's JSON does not parse into a config, the function returns and no preview
        // opens.
        val previewConfig = DirectGenerationPageConfig.fromJsonString(event.configJson) ?: return
        val activity = requireActivity()
        // The raw result and the selected stable id go to the router alongside the parsed config.
        // The parsed config comes from the event, not from the page's own arguments.
        DirectGenerationResultPreviewRouter.openPreview(
            activity = activity,
            result = event.result,
            directConfig = previewConfig,
            selectedStableId = event.selectedResultId,
        )
    }

    fun applyPageConfig(config: DirectGenerationPageConfig) {
        // Only IMAGE and AUDIO kinds open an editor. For every other media kind the edit request
        // is dropped.
        when (config.mediaKind) {
            DirectGenerationMediaKind.IMAGE -> DirectGenerationInputPrefill.openImageGen(
                activity = requireActivity(),
                threadId = config.threadId,
                runId = config.runId,
            )
            // onFinished is empty, so this fragment does not react when the audio editor finishes.
            DirectGenerationMediaKind.AUDIO -> DirectAudioPostEditCoordinator.open(
                activity = requireActivity(),
                threadId = config.threadId,
                runId = config.runId,
                allowAudioOnly = true,
                onFinished = {},
            )
            else -> Unit
        }
    }

    override fun onPause() {
        // Audio is paused before super.onPause, so playback stops while the fragment is still in
        // its pre-pause state.
        viewModel.handleIntent(DirectGenerationIntent.PauseAudio)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Visibility is reported after super.onResume on every resume, including returns from
        // recharge, preview or editor screens.
        viewModel.handleIntent(DirectGenerationIntent.PageVisible)
    }

    companion object {
        /**
         * The key is shared between createWithConfig, which writes it, and the Load intent, which
         * reads it.
         */
        private const val ARG_CONFIG_JSON = "arg_config_json"

        /**
         * The config JSON is stored in the fragment arguments, so a recreated fragment sends Load
         * with the same config.
         */
        fun createWithConfig(
            configJson: String,
        ): DirectGenerationFragment {
            return DirectGenerationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONFIG_JSON, configJson)
                }
            }
        }
    }
}
