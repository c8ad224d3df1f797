/*
 * Points the view model at one media item by storing it as pending, then setting the current
 * folder info and category through setValueOnMain.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.core.ext.setValueOnMain
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.header.FolderInfo

class LocateMediaAction(
    private val viewModel: MediaGalleryViewModel,
    private val data: MediaData,
    private val info: FolderInfo,
    private val category: CategoryLayout.Category
) {
    suspend fun run() {
        // This is assigned first, so pendingMedia already holds the item when the folder and
        // category updates are applied.
        viewModel.pendingMedia = data
        viewModel.curFolderInfo.setValueOnMain(info)
        viewModel.currentCategory.setValueOnMain(category)
    }
}
