/*
 * Hosts a Compose screen driven by an MVI view model, which the fragment both renders and listens
 * to. Collected view-model state is drawn by ActivityCenterContent, and user actions go back to
 * the view model as intents through setIntent. One-off events are collected in the view's
 * lifecycle scope and become activity closing, toasts or URL opening. Initialize is sent once the
 * view exists, and SyncViewer is sent on every resume.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.mimenix.core.ext.openUrl
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityCenterFragment : DelegateFragment(), MviView {
    private val viewModelLazy = viewModel<ActivityCenterViewModel>()
    internal val viewModel: ActivityCenterViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed even if
        // the fragment instance survives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collect { event ->
                when (event) {
                    ActivityCenterEvent.Close -> activity?.finish()
                    is ActivityCenterEvent.ShowMessage -> showToast(
                        com.mimenix.core.utils.getString(event.messageRes),
                    )

                    is ActivityCenterEvent.OpenUrl -> {
                        // Only open the link for the current viewer; otherwise resync the viewer.
                        if (!viewModel.isCurrentViewer(event.viewerScopeKey)) {
                            // The event belongs to a different viewer scope key, so the viewer is
                            // resynced instead of the URL being opened.
                            viewModel.setIntent(ActivityCenterIntent.SyncViewer)
                        } else if (!requireContext().openUrl(event.url)) {
                            // A false result from openUrl means the link could not be opened, so a
                            // fixed string resource is shown instead.
                            showToast(com.mimenix.core.utils.getString(2130903240))
                        }
                    }
                }
            }
        }
        // Sent after the collector is launched, so events triggered by initialization have a
        // subscriber.
        viewModel.setIntent(ActivityCenterIntent.Initialize)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition together with the fragment's view rather than the fragment
        // itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RalmedorTheme {
                val uiState = viewModel.collectAsState().toUiState()
                ActivityCenterContent(uiState, viewModel::setIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the viewer is rechecked after returning
        // from another screen.
        viewModel.setIntent(ActivityCenterIntent.SyncViewer)
    }

    /**
     * Reading value inside composition makes the content recompose whenever the state changes.
     */
    private fun State<ActivityCenterUiState>.toUiState(): ActivityCenterUiState = value
}
