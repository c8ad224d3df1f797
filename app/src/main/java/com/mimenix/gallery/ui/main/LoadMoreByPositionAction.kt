/*
 * Logs, then asks the view model's repository to load another page for the successful state's
 * folder and category, sized by the configured load-more count.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.ui.local.state.ShowListState
import com.mimenix.gallery.utils.GalleryLog

class LoadMoreByPositionAction(
    private val state: ShowListState.Success,
    private val viewModel: MediaGalleryViewModel
) {

    suspend fun run() {
        GalleryLog.logInfo("ViewModel", "loadMoreByPosition, loadMore for ${state.folderKey}, ${state.category}")
        // If repositoryV2 is null, no load happens and only the log line runs.
        viewModel.repositoryV2?.run {
            loadMore(state.folderKey, state.category, GalleryPagedConfig.config.loadMoreCount)
        }
    }
}
