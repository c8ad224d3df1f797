/*
 * Shows one downloadable material tile in a gallery grid and keeps its download and selection
 * progress in the item's own state field. bind stores the item, checks whether it is enabled,
 * redraws it from that state, and sets a click handler. A click does nothing while a download
 * runs, previews an item that is downloaded or selected, and otherwise starts a download in a
 * coroutine. The state lives on the UIMaterialItem, not on the holder, so it outlives view
 * recycling. Every change is pushed back to the list through the innerNotifyItemChanged callback,
 * which triggers a fresh bind.
 */
package com.mimenix.gallery.ui

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Download / selection states of a UIMaterialItem
private const val STATE_INIT = 10
private const val STATE_DOWNLOADING = 11
private const val STATE_DOWNLOADED = 12
private const val STATE_DOWNLOAD_FAILED = 13
/**
 * Set whenever the item is in the MediaSelector, overriding any download state.
 */
private const val STATE_SELECTED = 14

class AILibImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val coverView: SimpleDraweeView = itemView.findViewById(R.id.cover_view)
    val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
    private val loadingView: LottieAnimationView = itemView.findViewById(R.id.loading)
    private val defaultColor = itemView.context.resources.getColor(R.color.bg_artistd_10)
    val addButton: TextView = itemView.findViewById(R.id.cc4b_add)
    /**
     * Assigned only in bind, so it is null until the first bind.
     */
    var galleryData: GalleryData? = null
        private set

    /**
     * Hides the loader and dims the whole tile to 0.3 alpha while loadingLiveData is true. A false
     * or null value gives full opacity. isCC4bType is only written to the log.
     */
    fun updateSplitScreenAlpha(splitScreenViewModel: GallerySplitViewModel, isCC4bType: Boolean) {
        BLog.d("CallExtensions", "isCC4bType: $isCC4bType")
        loadingView.visibility = View.GONE
        itemView.alpha = when (splitScreenViewModel.loadingLiveData.value) {
            true -> 0.3f
            else -> 1f
        }

    }

    private fun clearLoadingView() {
        loadingView.visibility = View.GONE
    }

    /**
     * When isSelected is false, nothing changes, so the loader and the status icon keep their
     * current visibility.
     */
    private fun showLoadingAnimation(isSelected: Boolean) {
        if (isSelected) {
            loadingView.visibility = View.VISIBLE
            loadingView.playAnimation()
            statusIcon.visibility = View.GONE
        }
    }

    private fun resetLoadingView() {
        loadingView.visibility = View.GONE
    }

    private fun hideLoadingIndicator() {
        loadingView.visibility = View.GONE
    }


    /**
     * Reconciles item.state with what MaterialDownloader and the selector report, then shows or
     * hides the loader to match.
     */
    private fun refreshItemState(
        viewModel: GallerySplitViewModel,
        galleryParams: GalleryParams,
        mediaSelector: MediaSelector<GalleryData>,
        item: UIMaterialItem,
        isValid: Boolean,
        position: Int
    ) {
        // A disabled item only hides its status icon; its state and its loader are left as they
        // are.
        if (!isValid) {
            statusIcon.gone()
        } else {
            val isChecked = viewModel.isSelected(position)
            // If the item is in the selector, it is forced to STATE_SELECTED first. The
            // STATE_SELECTED branch below therefore sees false only for an item that has just left
            // the selector, and demotes it.
            val isSelected = mediaSelector.indexOf(item) != -1
            if (isSelected) {
                item.state = STATE_SELECTED
            }
            when (item.state) {
                STATE_INIT -> {
                    // For example, if the file is already on disk from an earlier session, the
                    // item goes straight from INIT to DOWNLOADED without any click.
                    if (MaterialDownloader.isDownloaded(item)) {
                        item.state = STATE_DOWNLOADED
                        hideLoadingIndicator()
                    } else if (MaterialDownloader.isDownloading(item)) {
                        item.state = STATE_DOWNLOADING
                        showLoadingAnimation(isChecked)
                    } else {
                        clearLoadingView()
                    }
                }
                STATE_DOWNLOADING -> {
                    if (MaterialDownloader.isDownloaded(item)) {
                        item.state = STATE_DOWNLOADED
                        hideLoadingIndicator()
                    } else {
                        showLoadingAnimation(isChecked)
                    }
                }
                STATE_DOWNLOADED -> {
                    hideLoadingIndicator()
                }
                STATE_DOWNLOAD_FAILED -> {
                    // A failed item recovers if the downloader now reports it as finished or
                    // running again.
                    if (MaterialDownloader.isDownloaded(item)) {
                        item.state = STATE_DOWNLOADED
                        hideLoadingIndicator()
                    } else if (MaterialDownloader.isDownloading(item)) {
                        item.state = STATE_DOWNLOADING
                        showLoadingAnimation(isChecked)
                    } else {
                        resetLoadingView()
                    }
                }
                STATE_SELECTED -> {
                    if (!isSelected) {
                        item.state = STATE_DOWNLOADED
                        hideLoadingIndicator()
                    } else {
                        // isCC4bType is true when the keyword is non-empty; the callee only logs
                        // it.
                        updateSplitScreenAlpha(viewModel, galleryParams.keyword.isNotEmpty())
                    }
                }
            }
        }
    }

    fun bind(
        gallerySplitViewModel: GallerySplitViewModel,
        position: Int,
        material: UIMaterialItem,
        materials: List<UIMaterialItem>,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        preview: (UIMaterialItem) -> Unit,
        innerNotifyItemChanged: (Int) -> Unit,
        reportMaterialClicked: (UIMaterialItem, Int, Boolean) -> Unit
    ) {
        galleryData = material
        // The click handler reuses this bind-time result, so what the click does matches how the
        // tile was drawn.
        val isEnable = params.materialEnableFilter(material)
        refreshItemState(gallerySplitViewModel, params, selector, material, isEnable, position)
        // The listener captures the position passed to bind, not the holder's current adapter
        // position.
        itemView.setOnClickListener {
            gallerySplitViewModel.selectItem(material, position)
            handleMaterialClick(
                material, materials, position, isEnable, params,
                selector, preview, innerNotifyItemChanged, reportMaterialClicked
            )
        }
    }

    fun reportDownloadResult(item: UIMaterialItem, startTime: Long, result: Boolean) {
        // Both times come from uptimeMillis, so the duration ignores deep sleep. For example, a
        // start of 1000 and a current value of 3500 report 2500 ms.
        val duration = SystemClock.uptimeMillis() - startTime
        val status = if (result) "success" else "fail"
        val error = if (result) null else "download_failed"
        // Only the "brand" category sends the "credits" icon and the groupId as the campaign name;
        // every other category sends empty strings.
        val creditCampaignName = if (item.categoryId == "brand") item.groupId ?: "" else ""
        val icon = if (item.categoryId == "brand") "credits" else ""
        GalleryReport.dispatchMaterialInfo(
            duration, "album_material", status, error,
            item.name ?: "", item.id, item.categoryName ?: "",
            icon, creditCampaignName
        )
    }

    fun handleMaterialClick(
        material: UIMaterialItem,
        materials: List<UIMaterialItem>,
        position: Int,
        isEnable: Boolean,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        preview: (UIMaterialItem) -> Unit,
        innerNotifyItemChanged: (Int) -> Unit,
        reportMaterialClicked: (UIMaterialItem, Int, Boolean) -> Unit
    ) {
        // A disabled item shows params.title as a toast when it is non-empty and does nothing
        // else.
        if (!isEnable) {
            val tip = params.title
            if (!tip.isNullOrEmpty())
                tip.showToast()
            return
        }
        // STATE_INIT, STATE_DOWNLOAD_FAILED and any other value fall through to else and start a
        // download.
        when (material.state) {
            // A download is already running
            STATE_DOWNLOADING -> Unit
            STATE_DOWNLOADED, STATE_SELECTED ->
                doPreview(material, position, false, params, preview, reportMaterialClicked)
            else -> downloadMaterial(
                material, materials, position, false, innerNotifyItemChanged,
                params, selector, preview, reportMaterialClicked
            )
        }
    }

    private fun doPreview(
        item: UIMaterialItem,
        position: Int,
        isDownloaded: Boolean,
        galleryParams: GalleryParams,
        onPreviewItem: (UIMaterialItem) -> Unit,
        reportMaterialSelect: (UIMaterialItem, Int, Boolean) -> Unit
    ) {
        // When tabs are shown, nothing is previewed and nothing is reported.
        if (!galleryParams.isShowTabs) {
            onPreviewItem(item)
            reportMaterialSelect(item, position, isDownloaded)
        }
    }

    /**
     * In RADIO mode, the item selected before is demoted to DOWNLOADED and redrawn before the new
     * item is selected.
     */
    private fun selectMaterial(
        item: UIMaterialItem,
        itemList: List<UIMaterialItem>,
        position: Int,
        mediaSelector: MediaSelector<GalleryData>,
        onSelectItem: (Int) -> Unit
    ) {
        if (mediaSelector.type == MediaSelector.Type.RADIO) {
            // Position of the previously selected item in this list, if any
            val index = mediaSelector.getItem(0)?.let { selected ->
                when (selected) {
                    is MediaData -> itemList.indexOfFirst { it.path == selected.path }
                    is UIMaterialItem -> itemList.indexOf(selected)
                    else -> -1
                }
            }
            when {
                index != null && index != -1 -> {
                    itemList[index].state = STATE_DOWNLOADED
                    onSelectItem(index)
                }
            }
        }

        item.state = STATE_SELECTED
        mediaSelector.select(item)
        onSelectItem(position)
    }

    private fun downloadMaterial(
        item: UIMaterialItem,
        itemList: List<UIMaterialItem>,
        position: Int,
        isDownloaded: Boolean,
        onSelectItem: (Int) -> Unit,
        galleryParams: GalleryParams,
        mediaSelector: MediaSelector<GalleryData>,
        onPreviewItem: (UIMaterialItem) -> Unit,
        reportMaterialSelect: (UIMaterialItem, Int, Boolean) -> Unit
    ) {
        // The state is set and the tile redrawn before the coroutine starts, so the loader shows
        // at once and repeat clicks hit the STATE_DOWNLOADING no-op.
        item.state = STATE_DOWNLOADING
        onSelectItem(position)
        (itemView.findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)).launch(Dispatchers.Main) {
            val startTime = SystemClock.uptimeMillis()
            val result = try {
                MaterialDownloader.download(item)
            } catch (e: CancellationException) {
                item.state = STATE_INIT
                throw e
            }
            if (result) {
                item.state = STATE_DOWNLOADED
                item.path = MaterialDownloader.getFilePath(item)
            } else {
                item.state = STATE_DOWNLOAD_FAILED
                R.string.network_unavailable.showToast()
            }
            reportDownloadResult(item, startTime, result)
            // The item is looked up again in the list, not taken from the captured position. If it
            // is no longer in the list, no redraw is requested.
            itemList.indexOf(item).takeIf { it >= 0 }?.let { onSelectItem(it) }
            if (result) {
                // handleMaterialClick always passes false, so a click-started download ends in
                // doPreview with isDownloaded true. selectMaterial runs only for callers that pass
                // true.
                if (isDownloaded) {
                    selectMaterial(item, itemList, position, mediaSelector, onSelectItem)
                    reportMaterialSelect(item, position, true)
                } else
                    doPreview(item, position, true, galleryParams, onPreviewItem, reportMaterialSelect)
            }
        }
    }
}
