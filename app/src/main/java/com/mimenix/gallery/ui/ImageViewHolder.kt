/*
 * Draws one gallery grid cell for a downloadable material item and turns taps on the cell, its
 * select icon and its preview button into download, select or preview actions. bind stores the
 * item and calls updateItemState, which reconciles item.state with MaterialDownloader and the
 * shared selector and then picks one of the show, setLoading or bindSelectorState layouts. bind
 * also installs click listeners that go through the companion helpers into handleClick or
 * handleSelection. Those paths change item.state and the selector, then call notifyItemChanged so
 * the adapter redraws the affected rows. downloadMaterial runs the download in a coroutine and
 * then selects or previews the item. While the cell is attached to a window, the holder keeps two
 * listeners in the shared sets passed to it.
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
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.business.BusinessMarkViewWrapper
import com.mimenix.util.showToast
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two listener sets are only touched from the attach-state listener in init, and
 * currentPreview is read on each bind to decide whether the previewing border shows.
 */
open class ImageViewHolder(
    itemView: View,
    currentPreviewChangedListeners: MutableSet<(GalleryData) -> Unit>,
    currentDownloadedChangedListeners: MutableSet<(GalleryData) -> Unit>,
    private val currentPreview: () -> GalleryData?
) : RecyclerView.ViewHolder(itemView) {

    lateinit var nameText: TextView
        private set
    lateinit var thumbnail: SimpleDraweeView
        private set
    var coverImage: SimpleDraweeView? = null
        private set
    private lateinit var selectIcon: ImageView
    private lateinit var durationText: TextView
    private lateinit var previewButton: ImageView
    lateinit var badgeText: TextView
        private set
    private lateinit var mask: View
    private lateinit var indexText: TextView
    private lateinit var gifIcon: TextView
    lateinit var scissorIcon: ImageView
        private set
    lateinit var downloadIcon: ImageView
        private set
    /**
     * The item from the most recent bind, compared by equality in both listeners and against
     * currentPreview.
     */
    var previewData: GalleryData? = null
        private set
    /**
     * One lambda instance per holder, so the same reference that was added on attach is the one
     * removed on detach.
     */
    lateinit var previewChangedListener: (GalleryData) -> Unit
        private set
    lateinit var downloadedListener: (GalleryData) -> Unit
        private set
    lateinit var previewingBorder: View
        private set
    private lateinit var vipIcon: BusinessMarkViewWrapper

    private lateinit var loadingView: LottieAnimationView
    private lateinit var downloadMask: View

    /**
     * Read once at construction and used as the mask color whenever the row is drawn in the
     * selected state.
     */
    private var backgroundColor: Int = 0

    companion object {
        const val MAX_ITEM_COUNT = 8

        private fun onPreviewClicked(
            preview: (UIMaterialItem) -> Unit,
            item: UIMaterialItem,
            reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit,
            position: Int,
            view: View
        ) {
            preview(item)
            reportClicked(item, "preview", position, true)
        }

        private fun onSelectClicked(
            vm: GallerySplitViewModel,
            item: UIMaterialItem,
            position: Int,
            holder: ImageViewHolder,
            data: List<UIMaterialItem>,
            params: GalleryParams,
            selector: MediaSelector<GalleryData>,
            preview: (UIMaterialItem) -> Unit,
            notifyItemChanged: (Int) -> Unit,
            reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit,
            view: View
        ) {
            // The view model hears about every select-icon tap before the holder decides whether
            // it means deselect, select or download.
            vm.selectItem(item, position)
            holder.handleSelection(
                item,
                data,
                position,
                params,
                selector,
                preview,
                notifyItemChanged,
                reportClicked
            )
        }

        private fun onItemClicked(
            vm: GallerySplitViewModel,
            item: UIMaterialItem,
            position: Int,
            holder: ImageViewHolder,
            data: List<UIMaterialItem>,
            enableSelect: Boolean,
            params: GalleryParams,
            selector: MediaSelector<GalleryData>,
            preview: (UIMaterialItem) -> Unit,
            notifyItemChanged: (Int) -> Unit,
            reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit,
            view: View
        ) {
            // Every tap on the whole cell is passed to the view model first, including taps on
            // disabled items, which then only get a toast.
            vm.selectItem(item, position)
            holder.handleClick(
                item,
                data,
                position,
                enableSelect,
                params,
                selector,
                preview,
                notifyItemChanged,
                reportClicked
            )
        }
    }

    /**
     * Views are looked up once per holder; the show and bind methods reuse them on every rebind of
     * a recycled row.
     */
    init {
        thumbnail = itemView.findViewById(R.id.img_thumbnail)
        nameText = itemView.findViewById(R.id.tv_name)
        coverImage = itemView.findViewById(R.id.img_cover_thumb)
        selectIcon = itemView.findViewById(R.id.img_select)
        durationText = itemView.findViewById(R.id.tv_duration)
        previewButton = itemView.findViewById(R.id.img_preview)
        badgeText = itemView.findViewById(R.id.tv_badge)
        mask = itemView.findViewById(R.id.background_mask)
        indexText = itemView.findViewById(R.id.tv_index)
        scissorIcon = itemView.findViewById(R.id.iv_scissor)
        gifIcon = itemView.findViewById(R.id.tv_gif_icon)
        downloadIcon = itemView.findViewById(R.id.iv_download)
        loadingView = itemView.findViewById(R.id.loading)
        downloadMask = itemView.findViewById(R.id.download_mask)
        previewingBorder = itemView.findViewById(R.id.previewing_border)
        vipIcon = itemView.findViewById(R.id.vip_icon)

        // Each attached row receives every preview change; only the row whose bound item equals
        // the new preview shows the border, and all others hide it.
        previewChangedListener = {
            if (previewData != null && it == previewData) {
                previewingBorder.visible()
            } else {
                previewingBorder.gone()
            }
        }

        // Only hides the download icon when this row's item finished downloading; the icon comes
        // back only through a later bind.
        downloadedListener = {
            if (previewData != null && it == previewData) {
                downloadIcon.visibility = View.GONE
            }
        }

        // Starting hidden; the state layouts decide which of these appear on bind.
        previewButton.visibility = View.GONE
        badgeText.visibility = View.GONE
        mask.visibility = View.GONE
        durationText.visibility = View.GONE
        indexText.visibility = View.GONE
        backgroundColor = getPlaceholderColor()

        // Listener registration follows window attachment, so only rows currently on screen
        // receive preview and download events and detached holders are dropped from the sets.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                currentPreviewChangedListeners.add(previewChangedListener)
                currentDownloadedChangedListeners.add(downloadedListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                currentPreviewChangedListeners.remove(previewChangedListener)
                currentDownloadedChangedListeners.remove(downloadedListener)
            }
        })
    }

    /**
     * Shows the loading state on every call, so a recycled row is fully redrawn.
     */
    fun setLoading() {
        downloadIcon.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        loadingView.playAnimation()
        downloadMask.visibility = View.VISIBLE
        previewButton.visibility = View.GONE
        mask.visibility = View.GONE
        indexText.visibility = View.GONE
    }

    fun bindSelectorState(
        vm: GallerySplitViewModel,
        index: Int,
        selectorType: MediaSelector.Type,
        isCC4bType: Boolean
    ) {
        // isCC4bType is only logged here and does not change the layout.
        BLog.debug("CallExtensions", "isCC4bType: $isCC4bType")
        downloadIcon.visibility = View.GONE
        loadingView.visibility = View.GONE
        loadingView.cancelAnimation()
        downloadMask.visibility = View.GONE

        selectIcon.visibility = View.VISIBLE
        previewButton.visibility = View.VISIBLE
        mask.visibility = View.VISIBLE
        mask.setBackgroundColor(backgroundColor)
        // The whole row is drawn at 0.3 alpha while the view model reports loading; a null value
        // counts as not loading.
        if (vm.loadingLiveData.value == true) {
            itemView.alpha = 0.3f
        } else {
            itemView.alpha = 1.0f
        }

        // Radio mode shows a radio-style check and no number; other modes show the one-based
        // position, so selector index 0 is displayed as "1".
        if (selectorType == MediaSelector.Type.RADIO) {
            selectIcon.setImageResource(R.drawable.ic_media_item_radio_selected)
            indexText.gone()
        } else {
            selectIcon.setImageResource(R.drawable.ic_media_item_selected)
            indexText.visibility = View.VISIBLE
            indexText.text = (index + 1).toString()
        }
    }

    /**
     * Order matters: previewData is set first because the preview border check and the listeners
     * compare against it, and the layout is chosen before click listeners and callbacks run.
     */
    fun bind(
        vm: GallerySplitViewModel,
        position: Int,
        item: UIMaterialItem,
        data: List<UIMaterialItem>,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        preview: (UIMaterialItem) -> Unit,
        notifyItemChanged: (Int) -> Unit,
        listener: OnBindViewHolderCallback?,
        reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit
    ) {
        previewData = item
        GalleryInjectModule.businessService?.bindBusinessMark(item.id, item.businessInfo, vipIcon)
        // Computed once per bind and captured by the cell click listener, so a change in the
        // filter's answer shows up only after the row is bound again.
        val enableSelect = params.materialEnableFilter(item)

        updateItemState(vm, params, selector, item, enableSelect)

        // Each listener captures the item, data list and position of this bind, and those values
        // reach handleClick, handleSelection and notifyItemChanged.
        itemView.setOnClickListener {
            onItemClicked(
                vm,
                item,
                position,
                this,
                data,
                enableSelect,
                params,
                selector,
                preview,
                notifyItemChanged,
                reportClicked,
                it
            )
        }
        selectIcon.setOnClickListener {
            onSelectClicked(
                vm,
                item,
                position,
                this,
                data,
                params,
                selector,
                preview,
                notifyItemChanged,
                reportClicked,
                it
            )
        }
        previewButton.setOnClickListener {
            onPreviewClicked(preview, item, reportClicked, position, it)
        }

        if (item.isGif)
            gifIcon.visible()
        else
            gifIcon.gone()

        // Makes a freshly bound row match the current preview without waiting for the next
        // preview-changed event.
        if (previewData == currentPreview()) {
            previewingBorder.visible()
        } else {
            previewingBorder.gone()
        }

        listener?.onMaterialBind(item)
    }

    private fun updateItemState(
        vm: GallerySplitViewModel,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        item: UIMaterialItem,
        enableSelect: Boolean
    ) {
        // Resets alpha because bindSelectorState may have dimmed this recycled row on an earlier
        // bind.
        itemView.alpha = 1.0f
        // Disabled items get a fixed dark mask and no controls, and no download or selection state
        // is consulted.
        if (!enableSelect) {
            mask.visible()
            mask.setBackgroundColor(0xCC000000.toInt())
            selectIcon.gone()
            previewButton.gone()
            indexText.gone()
            durationText.gone()
            downloadIcon.gone()
        } else {
            // isCC4bType is true whenever selectionHint is non-empty.
            val isCC4bType = params.selectionHint.isNotEmpty()
            // Being in the selector overrides the stored state; for example, an item stored as 12
            // at selector index 2 is forced to 14 and drawn with the number "3".
            val index = selector.indexOf(item)
            if (index != -1) {
                item.state = 14
            }
            // States: 10 not downloaded, 11 downloading, 12 downloaded, 13 download failed, 14 selected
            when (item.state) {
                // The downloader is asked again because a download may have finished or started
                // since the state was stored; the state is updated so later click handling sees
                // the same value the row shows.
                10 -> {
                    if (MaterialDownloader.isDownloaded(item)) {
                        item.state = 12
                        showSelectable()
                    } else if (MaterialDownloader.isDownloading(item)) {
                        item.state = 11
                        setLoading()
                    } else {
                        showDownloadable()
                    }
                }
                11 -> {
                    if (MaterialDownloader.isDownloaded(item)) {
                        item.state = 12
                        showSelectable()
                    } else {
                        setLoading()
                    }
                }
                // A failed item is checked the same way as 10, so a later successful or running
                // download replaces the failed look.
                13 -> {
                    if (MaterialDownloader.isDownloaded(item)) {
                        item.state = 12
                        showSelectable()
                    } else if (MaterialDownloader.isDownloading(item)) {
                        item.state = 11
                        setLoading()
                    } else {
                        showFailed()
                    }
                }
                // An item still marked 14 but no longer in the selector was deselected elsewhere
                // and is demoted to downloaded.
                14 -> {
                    if (index == -1) {
                        item.state = 12
                        showSelectable()
                    } else {
                        bindSelectorState(vm, index, selector.type, isCC4bType)
                    }
                }
                // State values outside 10 to 14 match no branch, so the views keep whatever the
                // previous bind left.
                12 -> {
                    showSelectable()
                }
            }

            // Multi-preview mode hides all selection controls after the state layout has run,
            // overriding what it made visible.
            if (params.isAllowMultiPreview) {
                indexText.gone()
                selectIcon.gone()
                previewButton.gone()
            }
            // The select icon and the preview button exclude each other: with the filter bar only
            // the preview button can remain, and without it only the select icon.
            if (params.isShowFilterBar) {
                selectIcon.gone()
            } else {
                previewButton.gone()
            }
        }
    }

    /**
     * Three outcomes: an item already in the selector is deselected; a downloaded item is
     * selected; anything else is reported as a failed add and downloaded in select mode, unless a
     * download is already running.
     */
    fun handleSelection(
        item: UIMaterialItem,
        data: List<UIMaterialItem>,
        position: Int,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        preview: (UIMaterialItem) -> Unit,
        notifyItemChanged: (Int) -> Unit,
        reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit
    ) {
        val index = selector.indexOf(item)
        if (index >= 0) {
            refreshSelectionsFrom(item, data, position, index, selector, notifyItemChanged)
        } else if (item.state == 12) {
            markSelected(item, data, position, selector, notifyItemChanged)
            reportClicked(item, "add", position, true)
        } else {
            reportClicked(item, "add", position, false)
            if (item.state != 11) {
                downloadMaterial(
                    item,
                    data,
                    position,
                    true,
                    notifyItemChanged,
                    params,
                    selector,
                    preview,
                    reportClicked
                )
            }
        }
    }

    /**
     * With the filter bar or multi-preview, an item that is not yet downloaded and not downloading
     * is downloaded and previewed when the download finishes. Otherwise it goes straight to
     * doPreview without downloading.
     */
    fun handleClick(
        item: UIMaterialItem,
        data: List<UIMaterialItem>,
        position: Int,
        enableSelect: Boolean,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        preview: (UIMaterialItem) -> Unit,
        notifyItemChanged: (Int) -> Unit,
        reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit
    ) {
        if (!enableSelect) {
            val message = params.disabledMessage
            // An empty disabledMessage means a tap on a disabled item does nothing visible.
            if (message.isNotEmpty())
                showToast(message)
        } else {
            when (item.state) {
                12, 14 -> {
                    doPreview(item, position, false, params, selector, preview, reportClicked)
                }
                11 -> {
                    // already downloading
                }
                else -> {
                    if (params.isShowFilterBar || params.isAllowMultiPreview) {
                        downloadMaterial(
                            item,
                            data,
                            position,
                            false,
                            notifyItemChanged,
                            params,
                            selector,
                            preview,
                            reportClicked
                        )
                    } else {
                        doPreview(item, position, false, params, selector, preview, reportClicked)
                    }
                }
            }
        }
    }

    /**
     * Deselecting changes the numbers shown on the items selected after this one, so their rows
     * are redrawn too.
     */
    private fun refreshSelectionsFrom(
        item: UIMaterialItem,
        data: List<UIMaterialItem>,
        position: Int,
        index: Int,
        selector: MediaSelector<GalleryData>,
        notifyItemChanged: (Int) -> Unit
    ) {
        selector.deselect(item)
        notifyItemChanged(position)
        // Walks from the removed index to the selector's current count; for example, index 1 with
        // count 3 visits entries 1 and 2. Setting state 12 is temporary, because updateItemState
        // promotes any row still in the selector back to 14 when it is redrawn.
        for (i in index until selector.count) {
            val selectedItem = selector.getItem(i)
            if (selectedItem != null) {
                val indexInData = indexOfSelected(selectedItem, data)
                if (indexInData != -1) {
                    data[indexInData].state = 12
                    notifyItemChanged(indexInData)
                }
            }
        }
    }

    fun markSelected(
        item: UIMaterialItem,
        data: List<UIMaterialItem>,
        position: Int,
        selector: MediaSelector<GalleryData>,
        notifyItemChanged: (Int) -> Unit
    ) {
        // A radio selector keeps only one item, so the previous one is released first
        if (selector.type == MediaSelector.Type.RADIO) {
            val selectedItem = selector.getItem(0)
            if (selectedItem != null) {
                val indexInData = indexOfSelected(selectedItem, data)
                if (indexInData != -1) {
                    data[indexInData].state = 12
                    notifyItemChanged(indexInData)
                }
            }
        }
        // The state is set before select and notify so the redraw of this row takes the selected
        // branch.
        item.state = 14
        selector.select(item)
        notifyItemChanged(position)
    }

    /**
     * MediaData entries are matched by file path, UIMaterialItem entries by equality, and any
     * other type returns -1 so no row is updated.
     */
    private fun indexOfSelected(selectedItem: GalleryData, data: List<UIMaterialItem>): Int =
        when (selectedItem) {
            is MediaData -> data.indexOfFirst { it.path == selectedItem.path }
            is UIMaterialItem -> data.indexOf(selectedItem)
            else -> -1
        }

    private fun downloadMaterial(
        item: UIMaterialItem,
        data: List<UIMaterialItem>,
        position: Int,
        isSelectMode: Boolean = false,
        notifyItemChanged: (Int) -> Unit,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        preview: (UIMaterialItem) -> Unit,
        reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit
    ) {
        // Marking 11 and redrawing shows the loading layout at once, and both click paths skip
        // items in state 11, so repeated taps do not start a second download.
        item.state = 11
        notifyItemChanged(position)
        (itemView.findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)).launch(Dispatchers.Main) {
            val startTime = SystemClock.uptimeMillis()
            val success = try {
                MaterialDownloader.download(item)
            } catch (e: CancellationException) {
                item.state = 10
                throw e
            }
            if (success) {
                item.state = 12
                // The local file path is stored only on success, and later previews and selections
                // use that path.
                item.path = MaterialDownloader.getFilePath(item)
            } else {
                item.state = 13
                showToast(R.string.gallery_downloaded_failed)
            }
            reportDownloadResult(item, startTime, success)
            // The row is found again by item in the data list instead of by the captured position,
            // and nothing is redrawn when the item is no longer present.
            val index = data.indexOf(item)
            if (index >= 0) {
                notifyItemChanged(index)
            }
            // A successful download continues the original action: select mode selects and reports
            // the add, and otherwise the item is previewed with isPreview true.
            if (success) {
                if (isSelectMode) {
                    markSelected(item, data, position, selector, notifyItemChanged)
                    reportClicked(item, "add", position, true)
                } else {
                    doPreview(item, position, true, params, selector, preview, reportClicked)
                }
            }
        }
    }

    /**
     * Multi-preview adds the item to the selector directly, without changing its state or
     * redrawing its row, and reports an add. A locked preview does nothing. The filter bar hands
     * the item to params.onItemClicked. Any other case calls the preview callback and reports a
     * preview. isPreview is passed through as the report's last argument.
     */
    fun doPreview(
        item: UIMaterialItem,
        pos: Int,
        isPreview: Boolean = false,
        params: GalleryParams,
        selector: MediaSelector<GalleryData>,
        previewClick: (UIMaterialItem) -> Unit,
        reportClicked: (UIMaterialItem, String, Int, Boolean) -> Unit
    ) {
        if (params.isAllowMultiPreview) {
            selector.select(item)
            reportClicked(item, "add", pos, isPreview)
        } else {
            if (!params.isPreviewLocked) {
                if (params.isShowFilterBar) {
                    params.onItemClicked?.invoke(item)
                } else {
                    previewClick(item)
                    reportClicked(item, "preview", pos, isPreview)
                }
            }
        }
    }

    fun reportDownloadResult(
        item: UIMaterialItem,
        startTime: Long,
        success: Boolean
    ) {
        // Elapsed time in milliseconds, measured with the uptime clock that the download coroutine
        // used for its start time.
        val costTime = SystemClock.uptimeMillis() - startTime
        val statusVal = if (success) "success" else "fail"
        val errorVal = if (success) null else "download_failed"
        // Only items in the "brand" category add the two extra values, "credits" and the group id
        // (empty when null); all others send two empty strings.
        val (garbageVal, categoryValue) = if (item.categoryId == "brand") {
            "credits" to (item.groupId ?: "")
        } else {
            "" to ""
        }
        GalleryReport.dispatchMaterialInfo(
            costTime,
            "album_material",
            statusVal,
            errorVal,
            item.name ?: "",
            item.id,
            item.categoryName ?: "",
            garbageVal,
            categoryValue
        )
    }

    /**
     * The download icon marks an item that can be tapped to start a download; the select icon's
     * image is reset but its visibility is left as it was.
     */
    fun showDownloadable() {
        selectIcon.setImageResource(R.drawable.ic_click_select)
        downloadIcon.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        loadingView.cancelAnimation()
        downloadMask.visibility = View.GONE
        previewButton.visibility = View.GONE
        mask.visibility = View.GONE
        indexText.visibility = View.GONE
    }

    /**
     * Shown for state 13 so a failed download can be tapped to try again.
     */
    fun showFailed() {
        selectIcon.setImageResource(R.drawable.ic_click_select)
        downloadIcon.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        loadingView.cancelAnimation()
        downloadMask.visibility = View.GONE
        previewButton.visibility = View.GONE
        mask.visibility = View.GONE
        indexText.visibility = View.GONE
    }

    /**
     * Unlike the download layouts, this one makes the select icon visible as well as the preview
     * button, and updateItemState may still hide either of them afterward.
     */
    fun showSelectable() {
        selectIcon.visible()
        downloadIcon.visibility = View.GONE
        loadingView.visibility = View.GONE
        loadingView.cancelAnimation()
        downloadMask.visibility = View.GONE

        selectIcon.setImageResource(R.drawable.ic_click_select)
        previewButton.visibility = View.VISIBLE
        mask.visibility = View.GONE
        indexText.visibility = View.GONE
    }
}
