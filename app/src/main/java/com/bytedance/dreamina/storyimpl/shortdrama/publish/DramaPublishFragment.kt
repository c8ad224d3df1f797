package com.bytedance.dreamina.storyimpl.shortdrama.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishEvent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.DramaPublishBottomBar
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.DramaPublishColors
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.DramaPublishMainContentItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.DramaPublishMainContentStateItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.EpisodeListItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.SeriesSummaryItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.ui.dramaPublishOptions
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.UploadStatus
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The drama publish form: series title and summary, the episode list, the publish options and a
 * bottom bar with the preview save status and the publish button. Everything the user does goes
 * to DramaPublishViewModel as an intent; its events close the page, show toasts or land the
 * published series.
 */
class DramaPublishFragment : Fragment() {
    companion object {
        fun newInstance(launchParams: DramaPublishLaunchParams, previewSaveTaskToken: String?): DramaPublishFragment {
            return DramaPublishFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("drama_publish_launch_params", launchParams)
                    putString("drama_preview_save_task_token", previewSaveTaskToken)
                }
            }
        }
    }

    private val viewModel: DramaPublishViewModel by viewModels()

    private val launchParams: DramaPublishLaunchParams
        get() = arguments?.getSerializable("drama_publish_launch_params") as? DramaPublishLaunchParams
            ?: DramaPublishLaunchParams()

    private val previewSaveTaskToken: String?
        get() = arguments?.getString("drama_preview_save_task_token")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                val state by viewModel.state.collectAsState(viewModel.currentState)
                // The form is editable once the prefill is in and while no submit runs.
                val editable = state.loadState == PublishLoadState.READY &&
                    state.submitState != PublishSubmitState.SUBMITTING
                val onIntent: (DramaPublishIntent) -> Unit = viewModel::setIntent
                Column(modifier = Modifier.fillMaxSize().background(DramaPublishColors.clearColor)) {
                    LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        item(key = "associated_drama") { DramaPublishMainContentStateItem(state)(this) }
                        item(key = "series_title") { DramaPublishMainContentItem(state, state.isFirstPublish, onIntent, 0)(this) }
                        item(key = "series_summary") { SeriesSummaryItem(state, editable, onIntent) }
                        item(key = "episodes") { EpisodeListItem(state, onIntent, editable) }
                        dramaPublishOptions(state, !editable, onIntent)
                    }
                    DramaPublishBottomBar(
                        state = state,
                        isEnabled = editable,
                        onRetryPreviewSave = { onIntent(DramaPublishIntent.ClickRetryPreviewSave) },
                        onSubmit = { onIntent(DramaPublishIntent.ClickSubmit) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { handleEvent(it) }
        }
        observePreviewSave()
        viewModel.setIntent(DramaPublishIntent.Init(launchParams, allowAlreadyPublishedEntry = true))
    }

    /** The bottom bar follows the preview's save task, when the page was opened with one. */
    private fun observePreviewSave() {
        val token = previewSaveTaskToken ?: return
        updatePreviewSaveState(token)
        viewLifecycleOwner.lifecycleScope.launch {
            PreviewSaveTaskStatusManager.stateFlow.filter { it == token }.collect { updatePreviewSaveState(it) }
        }
    }

    private fun updatePreviewSaveState(token: String) {
        val status = PreviewSaveTaskStatusManager.getTaskStatus(token) ?: return
        val saveState = when (status.status) {
            UploadStatus.IDLE -> PreviewSaveUiState.Hidden
            UploadStatus.PROGRESSING -> PreviewSaveUiState.Saving(status.progress)
            UploadStatus.SUCCESS -> PreviewSaveUiState.Success
            UploadStatus.FAIL -> PreviewSaveUiState.Failed
        }
        viewModel.setIntent(DramaPublishIntent.UpdatePreviewSaveState(saveState))
    }

    private fun handleEvent(event: DramaPublishEvent) {
        when (event) {
            DramaPublishEvent.FinishPage -> activity?.finish()
            DramaPublishEvent.RetryPreviewSave -> previewSaveTaskToken?.let { PreviewSaveTaskStatusManager.retryTask(it) }
            is DramaPublishEvent.PublishSuccess -> {
                // The published series lands on the story feed; the page closes either way.
                val params = launchParams
                DramaPublishLandingBuilder.buildStoryInitParams(event, params)?.let { initParams ->
                    DramaPublishLandingDispatcher.enqueue(
                        initParams,
                        previewSaveTaskToken,
                        params.episodes.firstOrNull()?.coverUrl,
                        params.publishSuccessShareGuideEnabled,
                    )
                }
                activity?.finish()
            }
            is DramaPublishEvent.ShowBlockingLoadFailure -> {
                showToast(event.messageRes)
                activity?.finish()
            }
            is DramaPublishEvent.ShowAlreadyPublishedNotice -> showToast(event.messageRes)
            is DramaPublishEvent.ShowToast -> showToast(event.messageRes)
            is DramaPublishEvent.ShowToastText -> showToast(event.text)
        }
    }
}
