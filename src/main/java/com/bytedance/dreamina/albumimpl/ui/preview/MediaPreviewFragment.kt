package com.bytedance.dreamina.albumimpl.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaPreviewFragment : BaseScopeFragment(), MviView {

    /**
     * Activity-scoped, so album state is shared with the host activity; the preview and
     * download-progress models are scoped to this fragment only.
     */
    val albumViewModel: DreaminaAlbumViewModel by activityViewModel()
    val previewViewModel: MediaPreviewViewModel by viewModel()
    /**
     * Lazy so the activity-scoped view model is resolved only once the fragment is attached, not
     * at construction.
     */
    val eventDispatcher: AlbumEventDispatcher by lazy {
        AlbumEventDispatcher(
            albumViewModel,
        )
    }
    val downloadProgressViewModel: DownloadProgressViewModel by viewModel()

    // True when the currently selected data source allows picking more than one item.
    val multiChoose: Boolean by lazy {
        (albumViewModel.currentState().albumConfig.enableDataSourceConfigs.find {
            // Evaluated once on first access, so a later source-type switch is not reflected. A
            // source with no config counts as maxSelection 1 (single choice); maxSelection 9 gives
            // true.
            it.sourceType == albumViewModel.currentState().currentPageType
        }?.maxSelection ?: 1) > 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme {
                    MediaPreviewScreen(
                        viewModel = albumViewModel,
                        previewViewModel = previewViewModel,
                        downloadProgressViewModel = downloadProgressViewModel,
                        onBack = { exitPreview(this@MediaPreviewFragment) },
                        onSelected = {
                            if (!multiChoose) {
                                // Only single-choice mode commits on confirm; with multiChoose the
                                // tap sends nothing here.
                                albumViewModel.sendIntent(DreaminaAlbumIntent.Commit)
                            }
                        },
                        eventDispatcher = eventDispatcher,
                    )
                }
            }
        }
    }
}
