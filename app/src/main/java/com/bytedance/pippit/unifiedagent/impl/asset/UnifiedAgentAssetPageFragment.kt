/*
 * Hosts an asset page in a fragment. It renders a Compose screen from the view model's state and
 * turns each user action into an intent for the view model. It also carries out page events such
 * as opening previews, adding items or text to the chat and saving to the device. The page config
 * travels as JSON in the arguments and is parsed again wherever it is needed. Preview results,
 * preview actions and several events can finish the host activity, and most of these paths first
 * report a single page-show event guarded by a flag. The view-bound parts, back handling and the
 * preview action collector, are set up in onViewCreated.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import com.bytedance.router.SmartRouter
import com.mimenix.core.utils.getString as getStringRes
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnifiedAgentAssetPageFragment : Fragment() {
    companion object {
        /**
         * Packs the three values into the arguments under fixed keys. The mode is stored by its
         * enum name so that pageMode can read it back with valueOf, and onViewCreated parses the
         * config JSON from the same key.
         */
        fun newInstance(
            configJson: String,
            mode: UnifiedAgentAssetPageMode,
            path: String,
        ): UnifiedAgentAssetPageFragment {
            val fragment = UnifiedAgentAssetPageFragment()
            val bundle = Bundle()
            bundle.putString("arg_config_json", configJson)
            bundle.putString("arg_mode", mode.name)
            bundle.putString("arg_path", path)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: UnifiedAgentAssetPageViewModel by viewModel()
    /**
     * Injected data source that is passed on to the preview action collector.
     */
    private val dataSource by inject<ProducerDataSource>()
    /**
     * Stays null until onViewCreated runs; the collector lambdas read it at call time, so they see
     * the parsed value.
     */
    private var pageConfig: UnifiedAgentPageConfig? = null
    /**
     * Read by the back callback: while true, back leaves selection mode instead of closing the
     * activity.
     */
    private var selectionMode = false
    /**
     * Source for the preview collector's item and artifact lambdas, read at the time of each call.
     */
    private var assetItems: List<UnifiedAgentAssetItem> = emptyList()
    private var pageTitle = ""
    private var selectedIds: Set<String> = linkedSetOf()
    /**
     * Guard that limits trackPageShow to one report per fragment instance.
     */
    private var trackedExposure = false
    /**
     * Registered in a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. Text and audio previews are launched through it. The host
     * is finished only when the preview returns RESULT_OK and its data says the item was added to
     * the chat; any other result leaves the page open.
     */
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && UnifiedAgentAssetPreviewResult.isAddedToChat(result.data)) {
                trackPageShow()
                activity?.finish()
            }
        }

    /**
     * Reports the page-show event from the view model's current mode and selected tab together
     * with pageConfig. The flag is set before reporting, so a second call, for example from the
     * back handler after a preview result, returns at once.
     */
    private fun trackPageShow() {
        if (trackedExposure) {
            return
        }
        trackedExposure = true
        val state = viewModel.currentState
        UnifiedAgentNativePageTrackHelper.reportAssetPageShow(
            config = pageConfig,
            mode = state.mode,
            tab = state.selectedTab,
        )
    }

    /**
     * The lambdas read the thread id, assetItems and pageConfig when they are invoked, so the
     * collector sees their current values rather than those at registration. This needs
     * viewLifecycleOwner, so it must run from onViewCreated or later.
     */
    private fun collectPreviewActions() {
        // Of the last three callbacks, the first does nothing and the second reports the page show
        // and finishes the activity. The third does the same only when result.shouldCloseGrid is
        // true.
        UnifiedAgentAssetPreviewActionConsumer.collect(
            requireActivity(),
            viewLifecycleOwner,
            viewLifecycleOwner.lifecycleScope,
            dataSource,
            { pageConfig?.threadId.orEmpty() },
            { assetItems },
            { pageConfig },
            { viewModel.currentState.mode },
            { assetItems.toPreviewArtifacts(pageConfig) },
            { },
            {
                trackPageShow()
                requireActivity().finish()
            },
            { result ->
                if (result.shouldCloseGrid) {
                    trackPageShow()
                    requireActivity().finish()
                }
            },
        )
    }

    /**
     * Re-read from the arguments on each access. A missing argument falls back to "ASSET". A name
     * that matches no constant, such as "FOO", makes valueOf throw, and runCatching turns that
     * into ASSET as well.
     */
    private val pageMode: UnifiedAgentAssetPageMode
        get() = kotlin.runCatching {
            UnifiedAgentAssetPageMode.valueOf(arguments?.getString("arg_mode") ?: "ASSET")
        }.getOrDefault(UnifiedAgentAssetPageMode.ASSET)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed before collectPreviewActions registers lambdas that read it.
        pageConfig = UnifiedAgentPageConfig.fromJson(arguments?.getString("arg_config_json"))
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again with a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (selectionMode) {
                // In selection mode back only asks the view model to leave selection; the activity
                // stays open.
                viewModel.onIntent(UnifiedAgentAssetPageIntent.ExitSelectionFromBack)
            } else {
                trackPageShow()
                requireActivity().finish()
            }
        }
        collectPreviewActions()
    }

    /**
     * configJson is parsed again in each branch that needs it rather than taken from pageConfig.
     */
    private fun handleEvent(configJson: String?, event: UnifiedAgentAssetPageEvent) {
        // Events that push content into the chat are only allowed when the page config permits it.
        if ((event is UnifiedAgentAssetPageEvent.AddItemsToChat ||
                event is UnifiedAgentAssetPageEvent.AddAttachmentsToChat ||
                event is UnifiedAgentAssetPageEvent.FillPromptText) &&
            !UnifiedAgentAssetActionService.canHandle(UnifiedAgentPageConfig.fromJson(configJson))
        ) {
            // Example: a FillPromptText event while canHandle returns false shows this toast and
            // returns before the when, so the prompt is not filled.
            showToast(getStringRes(2130903565))
            return
        }
        when (event) {
            // Closing through this event finishes the activity without calling trackPageShow.
            UnifiedAgentAssetPageEvent.ClosePage -> requireActivity().finish()
            is UnifiedAgentAssetPageEvent.OpenFolder -> {
                // A folder opens as a new activity built from the same config JSON, or an empty
                // string when null, and the event's path; this page stays below it.
                startActivity(
                    UnifiedAgentAssetPageActivity.createFolderIntent(
                        requireContext(),
                        configJson ?: "",
                        event.path,
                    )
                )
            }
            is UnifiedAgentAssetPageEvent.OpenMediaPreview -> {
                // initialIndex must be a valid index into items, since it picks the first item
                // directly. This preview is opened through the router rather than previewLauncher,
                // so its result does not close the page.
                UnifiedAgentAssetPreviewRouter.open(
                    requireActivity(),
                    event.items[event.initialIndex],
                    event.items,
                    UnifiedAgentPageConfig.fromJson(configJson),
                )
            }
            is UnifiedAgentAssetPageEvent.OpenTextPreview -> {
                // Launched for a result so that adding the previewed item to the chat from the
                // text preview closes this page too.
                previewLauncher.launch(
                    UnifiedAgentTextPreviewActivity.createIntent(
                        requireContext(),
                        event.title,
                        event.content,
                        event.uri,
                        configJson ?: "",
                        event.item,
                    )
                )
            }
            is UnifiedAgentAssetPageEvent.OpenAudioPreview -> {
                // Same result handling as the text preview. The audio preview gets the item's own
                // source thread id rather than the thread id from the page config.
                previewLauncher.launch(
                    UnifiedAgentAudioPreviewActivity.buildIntent(
                        requireContext(),
                        event.item.sourceThreadId,
                        configJson ?: "",
                        event.item,
                        UnifiedAgentAudioPreviewScene.CONVERSATION,
                    )
                )
            }
            is UnifiedAgentAssetPageEvent.OpenMarkdownPreview -> {
                // The title falls back to a default when blank. Content and uri are added only
                // when non-blank, so an event carrying just a uri passes no content parameter.
                val route = SmartRouter.buildRoute(requireActivity(), "//markdown_preview")
                    .withParam("title", event.title.ifBlank { "Markdown 预览" })
                if (event.content.isNotBlank()) {
                    route.withParam("content", event.content)
                }
                if (event.uri.isNotBlank()) {
                    route.withParam("uri", event.uri)
                }
                route.open()
            }
            is UnifiedAgentAssetPageEvent.AddAttachmentsToChat -> {
                // An absent config or thread id becomes an empty thread id.
                val result = UnifiedAgentArtifactInputBridge.addArtifacts(UnifiedAgentPageConfig.fromJson(configJson)?.threadId.orEmpty(), event.artifacts)
                val message = if (result.success) {
                    getStringRes(2130906731)
                } else {
                    // On failure the bridge's own message is shown unless it is blank, in which
                    // case a fixed string resource is used.
                    result.message.ifBlank { getStringRes(2130906730) }
                }
                showToast(message)
                if (result.success) {
                    trackPageShow()
                    requireActivity().finish()
                }
            }
            is UnifiedAgentAssetPageEvent.AddItemsToChat -> {
                // The items go to the chat of the thread this page was opened for.
                val config = UnifiedAgentPageConfig.fromJson(configJson)
                // Unlike the attachment path, the result message is shown as it is for both
                // success and failure.
                val result = UnifiedAgentAssetActionService.addAssetsToThread(
                    config?.threadId.orEmpty(),
                    event.items,
                    config,
                )
                showToast(result.message)
                // Only adds that come from selection report back, so the view model can settle its
                // selection state with the outcome; the page still finishes on success.
                if (event.fromSelection) {
                    viewModel.onIntent(UnifiedAgentAssetPageIntent.AddToChatCompleted(result.success))
                }
                if (result.success) {
                    trackPageShow()
                    requireActivity().finish()
                }
            }
            is UnifiedAgentAssetPageEvent.FillPromptText -> {
                // fillPrompt returns only a boolean, so the toast picks one of two fixed strings.
                val filled = UnifiedAgentArtifactInputBridge.fillPrompt(event.text, event.source)
                showToast(if (filled) getStringRes(2130906731) else getStringRes(2130906730))
                if (filled) {
                    trackPageShow()
                    requireActivity().finish()
                }
            }
            is UnifiedAgentAssetPageEvent.SaveItems -> {
                // This first toast appears at once, before the save starts; the result toast
                // follows when the coroutine reaches it.
                showToast(getStringRes(2130906796))
                // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = UnifiedAgentAssetActionService.saveToDevice(
                        requireActivity(),
                        UnifiedAgentPageConfig.fromJson(configJson),
                        event.items,
                    )
                    showToast(result.message)
                    if (event.fromSelection) {
                        viewModel.onIntent(UnifiedAgentAssetPageIntent.SaveCompleted(result.success))
                    }
                }
            }
            is UnifiedAgentAssetPageEvent.ShowToast -> showToast(event.message)
            else -> Unit
        }
    }

    // Key that identifies an item within the current mode, sort, tab and path.
    private fun itemKey(
        item: UnifiedAgentAssetItem,
        mode: UnifiedAgentAssetPageMode,
        state: UnifiedAgentAssetPageUiState,
    ): String {
        // Example: mode ASSET, source S, tab T, path "/a" and stableId "42" give
        // "ASSET|S|T|/a|42", so the same item under another source, tab or path gets a different
        // key.
        return mode.name + "|" + state.selectedSource.name + "|" + state.selectedTab.name + "|" +
            state.currentPath + "|" + item.stableId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(inflater.context)
        // Ties disposal of the composition to the view tree's lifecycle owner, so it is disposed
        // when the fragment's view is destroyed rather than when the view is detached from the
        // window.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            RalmedorTheme {
                UnifiedAgentAssetPageFragmentContent()
            }
        }
        return view
    }

    @Composable
    private fun UnifiedAgentAssetPageFragmentContent() {
        // currentState is the initial value, so the first frame shows the view model's state
        // without waiting for the flow to emit.
        val state by viewModel.state.collectAsState(viewModel.currentState)
        // The page's own screen, every user action handed to the view model as its intent.
        UnifiedAgentAssetPageScreen(
            state = state,
            onBackClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.RequestBack) },
            onSourceClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.SelectSource(it)) },
            onTabClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.TabClick(it)) },
            onModeClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.SwitchMode(it)) },
            onSearchChange = { viewModel.dispatch(UnifiedAgentAssetPageIntent.UpdateSearchQuery(it)) },
            onItemClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.ItemClick(it)) },
            onItemLongClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.ItemLongClick(it)) },
            // The page reports its section once (TrackSectionShown), not each item.
            onItemShow = { },
            onItemMoreClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.ShowActionMenu(it)) },
            onToggleSelectionMode = { viewModel.dispatch(UnifiedAgentAssetPageIntent.ToggleSelectionMode) },
            onRetry = { viewModel.dispatch(UnifiedAgentAssetPageIntent.Retry) },
            onLoadMore = { viewModel.dispatch(UnifiedAgentAssetPageIntent.LoadMore) },
            onAddToChatClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.AddSelectedToChat) },
            onSaveClick = { viewModel.dispatch(UnifiedAgentAssetPageIntent.SaveSelected) },
            onDismissActionMenu = { viewModel.dispatch(UnifiedAgentAssetPageIntent.DismissActionMenu) },
            onPreviewActionMenuItem = { viewModel.dispatch(UnifiedAgentAssetPageIntent.PreviewActionMenuItem) },
            onAddActionMenuItemToChat = { viewModel.dispatch(UnifiedAgentAssetPageIntent.AddActionMenuItemToChat) },
            onDownloadActionMenuItem = { viewModel.dispatch(UnifiedAgentAssetPageIntent.DownloadActionMenuItem) },
        )
    }
}
