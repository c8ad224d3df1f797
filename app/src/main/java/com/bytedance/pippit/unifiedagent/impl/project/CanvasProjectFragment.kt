/*
 * Hosts a canvas project page whose root stacks a Compose header, a container for an embedded
 * UnifiedAgentFragment and a Compose drawer. The page config travels as JSON in the arguments;
 * onViewCreated parses it, starts collecting the view model's UI state and one-shot events, and
 * sends Init. Each state emission may swap in a new conversation fragment and then renders
 * CanvasProjectContent into whichever Compose host is current. User intents pass through dispatch,
 * and exit handling is split between the view model, this fragment and the embedded conversation
 * fragment.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageActivity
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentExitSource
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentFragment
import com.mimenix.util.showToast

import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CanvasProjectFragment : Fragment() {
    companion object {
        /**
         * The config is stored as a JSON string under "config", the same key onViewCreated reads
         * it back from.
         */
        fun newInstance(config: UnifiedAgentPageConfig): CanvasProjectFragment {
            return CanvasProjectFragment().apply {
                arguments = Bundle().apply {
                    putString("config", config.toJsonString())
                }
            }
        }
    }

    val viewModel: CanvasProjectViewModel by viewModel()

    lateinit var header: ComposeView
    lateinit var runtimeContainer: FrameLayout
    var conversationView: ComposeView? = null
    private lateinit var drawerHost: ComposeView

    var conversationId: Long? = null
    var visibilityTracker: CanvasProjectVisibilityTracker? = null

    // Exit source reported to the view model when the page is left.
    private var exitSource: String = "header_back"

    fun notifyBack() {
        viewModel.reportExit(exitSource)
    }

    /**
     * Resetting conversationId means the next view starts with no bound conversation, so its first
     * state with a binding builds a fresh conversation fragment in the new container.
     */
    override fun onDestroyView() {
        visibilityTracker = null
        conversationView = null
        conversationId = null
        super.onDestroyView()
    }

    /**
     * Looks the fragment up by the container id set in onCreateView, so it returns null until
     * emitState has placed one there.
     */
    fun getRuntimeFragment(): UnifiedAgentFragment? {
        return childFragmentManager.findFragmentById(R.id.conversationContainer) as? UnifiedAgentFragment
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only once a conversation has been bound, so no Refresh goes out before the
        // first binding.
        if (conversationId != null) {
            viewModel.sendIntent(CanvasProjectIntent.Refresh)
        }
    }

    fun dispatch(
        intent: CanvasProjectIntent,
    ) {
        // Any interaction with the canvas host folds the conversation's input box away.
        getRuntimeFragment()?.collapseInputBox()
        if (intent == CanvasProjectIntent.Exit) {
            // Exiting is marked before the Exit intent is sent, so the view model already knows it
            // is leaving while it handles the intent.
            viewModel.markExiting()
        }
        viewModel.sendIntent(intent)
    }

    fun onExitSource(
        source: UnifiedAgentExitSource,
    ) {
        // UNKNOWN leaves both the exiting mark and the stored source untouched; SYSTEM_BACK stores
        // "system_back", and every other source stores "header_back".
        if (source != UnifiedAgentExitSource.UNKNOWN) {
            viewModel.markExiting()
        }
        if (source == UnifiedAgentExitSource.SYSTEM_BACK) {
            exitSource = "system_back"
        } else if (source != UnifiedAgentExitSource.UNKNOWN) {
            exitSource = "header_back"
        }
    }

    fun onShellRetry(
        shell: UnifiedAgentFragment,
    ) {
        // The identity check drops retries from a shell that has since been replaced by a newer
        // binding.
        if (getRuntimeFragment() === shell) {
            dispatch(
                intent = CanvasProjectIntent.RetryConversation,
            )
        }
    }

    fun setVisible(
        visible: Boolean,
    ) {
        visibilityTracker?.setEnabled(visible)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments hold no parseable config, nothing else is set up: no tracker, no
        // collectors and no Init intent.
        val config = UnifiedAgentPageConfig.fromJsonString(arguments?.getString("config"))
            ?: return

        val viewLifecycleOwner = viewLifecycleOwner
        visibilityTracker = CanvasProjectVisibilityTracker(
            owner = viewLifecycleOwner,
            root = view,
            viewModel = viewModel,
        )

        drawerHost.setContent {
            // The view model's current state seeds the drawer so its first frame does not wait for
            // an emission.
            val state by viewModel.uiStateFlow.collectAsState(viewModel.currentUiState)
            DreaminaTheme {
                CanvasProjectConversationDrawer(
                    state = state,
                    onIntent = ::dispatch,
                    onVisibility = { drawerView, visible -> visibilityTracker?.setDrawerView(drawerView, visible) },
                )
            }
        }

        // Both collectors run in the view lifecycle's scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect { state ->
                emitState(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                emitEvent(event)
            }
        }

        viewModel.sendIntent(CanvasProjectIntent.Init(config))
    }

    private fun emitState(
        state: CanvasProjectUiState,
    ) {
        val config = state.activeConfig
        val binding = config?.conversationBinding
        val boundId = binding?.bindingRevision

        // A swap happens only when the binding revision differs from the bound one, for example
        // null to 5 swaps, 5 to 5 only re-renders, and 5 to 7 replaces the old fragment. commitNow
        // throws once state is saved, so the swap is skipped then and, as conversationId stays
        // unchanged, is retried on a later emission.
        if (config != null && boundId != null && boundId != conversationId && childFragmentManager.isStateSaved.not()) {
            visibilityTracker?.setTrackedId(boundId)
            // The stale fragment is removed synchronously before the new one is added.
            getRuntimeFragment()?.let { stale ->
                childFragmentManager.beginTransaction()
                    .remove(stale)
                    .commitNow()
            }

            val fragment = UnifiedAgentFragment.newInstance(config.toJsonString())
            childFragmentManager.beginTransaction()
                .replace(R.id.conversationContainer, fragment)
                .commitNow()
            // This view is handed to the new fragment as its toolbar and becomes the host for
            // CanvasProjectContent from then on.
            conversationView = ComposeView(requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                fragment.setToolbar(this)
            }
            conversationId = boundId
            runtimeContainer.isVisible = true
            header.isVisible = false
            // Clearing the hidden header's content stops it from still showing the old page.
            header.setContent {}
        }

        val hostView = conversationView ?: header
        // fillHeight is true only while the header is the host, meaning no conversation fragment
        // has been bound yet.
        hostView.setContent {
            DreaminaTheme {
                CanvasProjectContent(
                    state = state,
                    onIntent = ::dispatch,
                    fillHeight = conversationView == null,
                )
            }
        }
    }

    private suspend fun emitEvent(
        event: CanvasProjectEvent,
    ) {
        when (event) {
            CanvasProjectEvent.Exit -> {
                val runtimeFragment = getRuntimeFragment()
                // With a conversation present, exit goes through it with CLOSE_BUTTON as the
                // source; otherwise the exit is reported here and the activity is closed.
                if (runtimeFragment != null) {
                    runtimeFragment.requestExitFromSource(UnifiedAgentExitSource.CLOSE_BUTTON)
                } else {
                    notifyBack()
                    requireActivity().finish()
                }
            }

            is CanvasProjectEvent.OpenAssets -> {
                val context = requireContext()
                startActivity(UnifiedAgentAssetPageActivity.createIntent(context, event.config.toJsonString()))
            }

            is CanvasProjectEvent.Message -> {
                showToast(event.text)
                // The toast is acknowledged back to the view model only when it carries an
                // interaction id.
                event.interactionId?.let { interactionId ->
                    viewModel.sendIntent(
                        intent = CanvasProjectIntent.ToastShown(interactionId),
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FrameLayout(requireContext()).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_00))
            header = ComposeView(context).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
            addView(
                header,
                LayoutParams(
                    /* width = */
                    LayoutParams.MATCH_PARENT,
                    /* height = */
                    LayoutParams.MATCH_PARENT,
                ),
            )
            runtimeContainer = FrameLayout(context).apply {
                // This id must match the one used by getRuntimeFragment and by the replace in
                // emitState.
                id = R.id.conversationContainer
                isVisible = false
            }
            addView(
                runtimeContainer,
                LayoutParams(
                    /* width = */
                    LayoutParams.MATCH_PARENT,
                    /* height = */
                    LayoutParams.MATCH_PARENT,
                )
            )
            // Added last, the drawer host draws above the header and the conversation container;
            // its layout height starts at zero.
            drawerHost = ComposeView(context).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
            addView(
                drawerHost,
                LayoutParams(
                    /* width = */
                    LayoutParams.MATCH_PARENT,
                    /* height = */
                    0,
                ),
            )
            // The root takes the window insets as its top padding.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }
}
