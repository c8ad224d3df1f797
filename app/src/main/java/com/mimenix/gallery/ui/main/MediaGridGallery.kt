package com.mimenix.gallery.ui.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.BaseGridGallery
import com.mimenix.gallery.ui.GalleryParams

/**
 * The media grid gallery that hosts build when GalleryManager is enabled: the base grid gallery
 * driven by the fragment's media view model and the activity's split view model.
 */
class MediaGridGallery(
    context: Context,
    val defaultCountProvider: () -> Int,
    lifecycleOwner: LifecycleOwner,
    viewModel: MediaGalleryViewModel,
    splitVm: GallerySplitViewModel,
    fragmentContainer: ViewGroup,
    params: GalleryParams,
    refFragment: ViewGroup?
) : BaseGridGallery(context, lifecycleOwner, fragmentContainer, params, refFragment) {

    companion object {
        // The grid's span count when the host gives none.
        @JvmField
        val defaultCountProvider: () -> Int = { DEFAULT_GRID_SPAN }
    }

    val galleryViewModel: MediaGalleryViewModel = viewModel

    val splitScreenViewModel: GallerySplitViewModel = splitVm

    // The strip of selected media under the grid, once the host has bound one.
    var selectedMediaRv: RecyclerView? = null

    // Asked when the preview is about to close; the interceptor is read on each call, and with
    // none the answer is null.
    val onClosingPreview: (Boolean, () -> Unit) -> Boolean?
        get() = { fromBack, close -> getInterceptor()?.invoke(fromBack, close) }

    fun preview(data: GalleryData) = showPreview(data, null, false, null)

    fun preview(data: GalleryData, list: List<UIMaterialItem>?) = showPreview(data, list, false, null)

    // Opened from the selected strip: the preview pages through the selection.
    fun previewForSelected(data: GalleryData) = showPreview(data, null, true, selectedMedia())

    // The CC4B container is the preview layout built with the params' CC4B type.
    fun previewCC4BContainer(data: GalleryData) = showPreview(data, null, false, null)

    fun onSearch() {
        isSearchEnabled = true
        reloadSearchLayouts()
    }

    fun changeSearchVisible(visible: Boolean) = updateSearchVisibility(visible)

    // Rebinds the pages and the grid over the data already loaded.
    override fun setupViews() = refreshLayouts()

    override fun refreshData() = galleryViewModel.loadAllGalleryData()

    // A grid page of the pager is the local media grid.
    override fun createGridView(group: ViewGroup): View = getLocalMediaView(group)
}
