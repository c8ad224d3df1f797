/*
 * Shows enterprise material items in a RecyclerView grid and ties each cell to a shared
 * MediaSelector, a download state on each item and a highlight for the item being previewed.
 * submitItems tags the items with the current label and filter info and hands the list to an
 * AsyncListDiffer. onBindViewHolder then draws the thumbnail, duration, name, download state,
 * selection index and imported or selected count for each position. Taps go to onItemViewClick,
 * which picks multi-preview selection, an item-click callback or the preview lambda, and the state
 * icon toggles selection. View holders listen for preview changes only while attached, so
 * setCurrentPreview redraws the borders of visible cells only.
 */
package com.mimenix.gallery.ui.enterprise

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.materiallib.UILabelItemData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.dialog.TrafficPromptDialog
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.clickWithTrigger
import com.mimenix.util.showToast

/**
 * Grid adapter whose behaviour is driven by flags in params. preview receives the tapped item
 * together with the differ's whole current list. getStyleData is only consulted for show reporting
 * when isFromStyle is true.
 */
class EnterpriseMaterialGridAdapter(
    val lifecycleOwner: LifecycleOwner,
    private var context: Context?,
    private val splitScreenViewModel: GallerySplitViewModel,
    val selector: MediaSelector<GalleryData>,
    private val params: GalleryParams,
    private var preview: (UIMaterialItem, List<UIMaterialItem>) -> Unit,
    private val pageType: String,
    var isLanding: Int,
    private val supportReplace: Boolean = false,
    private val isFromStyle: Boolean = false,
    private val getStyleData: (() -> Pair<PanelInfoCategoryData?, ArtistEffectItem?>)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        val gridSpacing = SizeUtil.dpToPx(3.0f)

        private fun handleItemClick(adapter: EnterpriseMaterialGridAdapter, item: UIMaterialItem, position: Int, enable: Boolean, view: View) {
            adapter.onItemViewClick(item, position, enable) { }
        }

        /**
         * A long press selects only when the item has a non-null path and the installed
         * selectionFilter returns true, and it never adds an item twice. The result tells Android
         * whether the press was consumed. For example, an item with a null path returns false
         * without calling the filter.
         */
        private fun handleItemLongClick(item: UIMaterialItem, adapter: EnterpriseMaterialGridAdapter, position: Int, view: View): Boolean {
            val selectionFilter = item.path?.let {
                adapter.selectionFilter?.invoke(view, item) ?: false
            } ?: false
            if (selectionFilter && adapter.selector.indexOf(item) == -1) {
                adapter.addSelection(item, position)
            }
            return selectionFilter
        }
    }

    private var subCategory: UILabelItemData? = null
    private var filterInfo: Map<String, String>? = null
    /**
     * Set through setSelectionFilterProperty. While it is null, long presses never select
     * anything.
     */
    private var selectionFilter: ((View, GalleryData) -> Boolean)? = null
    @JvmField
    var currentPreview: GalleryData? = null
    private var pageTag: String = ""

    /**
     * Holds the elements of the last list passed to submitItems. Binding, counting and clicks read
     * differ.currentList instead, which changes only once the differ publishes the submitted list.
     */
    val items: MutableList<UIMaterialItem> = mutableListOf()

    val currentList: List<UIMaterialItem>
        get() {
            return this.items
        }
    /**
     * Holders add their listener on attach and remove it on detach, so this set holds only
     * listeners of attached cells.
     */
    val currentPreviewListeners = mutableSetOf<(GalleryData?) -> Unit>()


    fun isListEmpty(): Boolean {
        return differ.currentList.isEmpty()
    }

    /**
     * Mutates the caller's items in place before display. A null labelItem clears subCategoryName
     * and subCategoryId. Every item receives the adapter's current filterInfo.
     */
    fun submitItems(list: List<UIMaterialItem>, labelItem: UILabelItemData? = null) {
        for (item in list) {
            item.subCategoryName = labelItem?.name
            item.subCategoryId = labelItem?.id?.toString()
            item.filterInfo = filterInfo
        }

        this.subCategory = labelItem

        items.clear()
        items.addAll(list)
        // The differ diffs this list against its previous one with MaterialGridDiffCallback and
        // dispatches the resulting change notifications to this adapter.
        differ.submitList(list)
    }

    /**
     * Toggles selection. A non-negative index from the selector means the item is already
     * selected, so it is removed. Otherwise it is added.
     */
    fun handleSelectClick(item: UIMaterialItem, position: Int) {
        val selectPos = selector.indexOf(item)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("EnterpriseMaterialGridAdapter", "onSelectViewClick: $selectPos")
        }
        if (selectPos >= 0) {
            removeSelection(item, position)
        } else {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("EnterpriseMaterialGridAdapter", "onSelectViewClick material.state: ${item.state}")
            }
            addSelection(item, position)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun setSelectionFilterProperty(filter: ((View, GalleryData) -> Boolean)?) {
        selectionFilter = filter
    }

    private val differ = AsyncListDiffer(this, MaterialGridDiffCallback())

    /**
     * A null position is ignored, so callers can pass the result of a lookup that failed.
     */
    fun refreshItem(position: Int?) {
        if (position != null) {
            notifyItemChanged(position)
        }
    }

    /**
     * Only attached holders are notified. Detached ones pick up the new value when they are next
     * bound.
     */
    fun setCurrentPreview(data: GalleryData?) {
        currentPreview = data
        currentPreviewListeners.forEach {
            it(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_grid_view, parent, false)
        return ImageViewHolderV2(view, supportReplace)
    }

    /**
     * Caches the cell's child views and keeps its preview border in step with currentPreview.
     */
    inner class ImageViewHolderV2(itemView: View, supportReplace: Boolean) : RecyclerView.ViewHolder(itemView) {
        var previewData: GalleryData? = null
        lateinit var previewChangedListener: (GalleryData?) -> Unit

        fun showNotDownloaded() {
            downloadIcon.visibility = View.VISIBLE
            loadingLayout.visibility = View.GONE
            downloadMask.visibility = View.GONE
            maskView.visibility = View.INVISIBLE

        }

        fun showDownloadFailed() {
            downloadIcon.visibility = View.VISIBLE
            loadingLayout.visibility = View.GONE
            downloadMask.visibility = View.GONE
            maskView.visibility = View.INVISIBLE
        }

        fun showDownloaded() {
            downloadIcon.visibility = View.GONE
            loadingLayout.visibility = View.GONE
            downloadMask.visibility = View.GONE
            maskView.visibility = View.INVISIBLE
        }

        /**
         * Progress is observed with the adapter's lifecycleOwner, not the holder's, and written as
         * a percent string, so 42 becomes "42%". When the downloader has no progress data for
         * item.downloadId, the text is left unchanged.
         */
        fun showDownloading(item: UIMaterialItem) {
            downloadIcon.visibility = View.GONE
            loadingLayout.visibility = View.VISIBLE
            downloadMask.visibility = View.VISIBLE
            maskView.visibility = View.INVISIBLE
            EnterpriseMaterialDownloader.getProgressLiveData(item.downloadId)
                ?.observe(this@EnterpriseMaterialGridAdapter.lifecycleOwner) {
                    postOnMainThread {
                        progressView.text = java.lang.String.format("%s%%", it)
                    }
                }
        }

        /**
         * Finds the item's place among the selected entries by materialId, and only MediaData
         * entries can match. The badge shows a 1-based number, so an item at selector position 2
         * shows "3". Unselected items show the disabled icon and hide the number.
         */
        fun updateSelectionIndex(materialId: String) {
            var index =
                (0 until selector.selectedCount).indexOfFirst { (selector.get(it) as? MediaData)?.materialId == materialId }
            if (index != -1) {
                stateIcon.setImageResource(R.drawable.ic_select_enable)
                indexView.visibility = View.VISIBLE
                indexView.text = (index + 1).toString()
            } else {
                stateIcon.visibility = View.VISIBLE
                stateIcon.setImageResource(R.drawable.ic_select_disable)
                indexView.visibility = View.INVISIBLE
            }
        }

        lateinit var coverView: SimpleDraweeView
        lateinit var stateIcon: ImageView
        lateinit var durationView: TextView
        lateinit var maskView: View
        lateinit var indexView: TextView
        lateinit var downloadIcon: ImageView
        lateinit var downloadMask: View
        private var maskColor: Int = 0
        lateinit var previewBorder: View
        lateinit var nameView: TextView
        lateinit var badgeIcon: ImageView
        lateinit var loadingLayout: View
        lateinit var progressView: TextView
        lateinit var importedCountView: TextView

        init {
            coverView = itemView.findViewById(R.id.enhance_element_bar) as SimpleDraweeView
            stateIcon = itemView.findViewById(R.id.state_icon) as ImageView
            durationView = itemView.findViewById(R.id.sceneNum) as TextView
            maskView = itemView.findViewById(R.id.selectMask) as View
            indexView = itemView.findViewById(R.id.index) as TextView
            downloadIcon = itemView.findViewById(R.id.iv_enterprise_download) as ImageView
            downloadMask = itemView.findViewById(R.id.download_mask) as View
            previewBorder = itemView.findViewById(R.id.preview_border) as View
            nameView = itemView.findViewById(R.id.name) as TextView
            badgeIcon = itemView.findViewById(R.id.badgeIcon) as ImageView
            loadingLayout = itemView.findViewById(R.id.loading_layout) as View
            progressView = itemView.findViewById(R.id.progress) as TextView
            importedCountView = itemView.findViewById(R.id.imported_count) as TextView
            // The border shows only when this holder has data and it equals the new preview. A
            // null preview hides the border on every cell.
            previewChangedListener = { data: GalleryData? ->
                if (previewData != null && data == previewData) {
                    previewBorder.visible()
                } else {
                    previewBorder.gone()
                }
            }
            durationView.visibility = View.INVISIBLE
            maskView.visibility = View.INVISIBLE
            indexView.visibility = View.INVISIBLE
            maskColor = itemView.context.resources.getColor(R.color.primary_main_select)
            // Attach and detach keep currentPreviewListeners limited to on-screen cells. Recycled
            // cells get their border from onBindViewHolder instead.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    currentPreviewListeners.add(previewChangedListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    currentPreviewListeners.remove(previewChangedListener)
                }
            })
        }
    }

    /**
     * Before unselecting, the state is re-derived from the downloader, checking downloaded first,
     * then downloading, then not downloaded. This way the redrawn cell shows the real download
     * status.
     */
    private fun removeSelection(item: UIMaterialItem, position: Int) {
        if (EnterpriseMaterialDownloader.isEnterpriseDownloaded(item)) {
            item.state = 12
        } else if (EnterpriseMaterialDownloader.isDownloading(item)) {
            item.state = 11
        } else {
            item.state = 10
        }
        selector.unselect(item)
        notifyItemChanged(position)

    }

    /**
     * In RADIO mode, the row of the previously selected entry is found and redrawn. A MediaData
     * entry is matched by path and a UIMaterialItem by equality. That row's state is set to 12
     * before the new item is selected.
     */
    private fun addSelection(item: UIMaterialItem, position: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("EnterpriseMaterialGridAdapter", "path1: ${item.path}")
        }
        if (selector.type == MediaSelector.Type.RADIO) {
            val selectedItem = selector.get(0)
            val selectedIndex = when (selectedItem) {
                is MediaData -> differ.currentList.indexOfFirst { material -> selectedItem.path == material.path }
                is UIMaterialItem -> differ.currentList.indexOf(selectedItem)
                else -> -1
            }
            if (selectedIndex != -1) {
                differ.currentList[selectedIndex].state = 12
                notifyItemChanged(selectedIndex)
            }
        }
        selector.select(item)
        notifyItemChanged(position)
        if(PerformanceManagerHelper.splashOptEnabled){
            val path2 = (selector.get(0) as MediaData).path
            BLog.i("EnterpriseMaterialGridAdapter", "path2: $path2")
        }
    }

    /**
     * Disabled items get a tinted mask and lose their selection, download and loading views.
     * Enabled items first get their selection index, then have their stored state reconciled with
     * the downloader. For example, state 10 becomes 12 and shows as downloaded once the downloader
     * reports the file present.
     */
    private fun updateItemStyle(v: ImageViewHolderV2, item: UIMaterialItem, enable: Boolean) {
        if (!enable) {
            v.maskView.visible()
            v.maskView.setBackgroundColor(-872415232)
            v.stateIcon.invisible()
            v.indexView.invisible()
            v.downloadIcon.invisible()
            v.loadingLayout.gone()
        } else {
            v.updateSelectionIndex(item.id)

            // State codes: 10 not downloaded, 11 downloading, 12 downloaded, 13 download failed
            when (item.state) {
                10 -> {
                    if (EnterpriseMaterialDownloader.isEnterpriseDownloaded(item)) {
                        item.state = 12
                        v.showDownloaded()
                    } else if (EnterpriseMaterialDownloader.isDownloading(item)) {
                        item.state = 11
                        v.showDownloading(item)
                    } else {
                        v.showNotDownloaded()
                    }
                }
                12 -> v.showDownloaded()
                11 -> {
                    if (EnterpriseMaterialDownloader.isEnterpriseDownloaded(item)) {
                        item.state = 12
                        v.showDownloaded()
                    } else {
                        v.showDownloading(item)
                    }
                }
                13 -> {
                    if (EnterpriseMaterialDownloader.isEnterpriseDownloaded(item)) {
                        item.state = 12
                        v.showDownloaded()
                    } else if (EnterpriseMaterialDownloader.isDownloading(item)) {
                        item.state = 11
                        v.showDownloading(item)
                    } else {
                        v.showDownloadFailed()
                    }
                }
                else -> Unit
            }

            // In multi-preview mode a tap selects directly, so the select icon and index badge are
            // hidden.
            if (params.isAllowMultiPreview) {
                v.stateIcon.gone()
                v.indexView.gone()
            }

            if (params.isItemClickMode) {
                v.stateIcon.gone()
                v.maskView.gone()
            }
        }
    }

    fun prefetchItems(start: Int, end: Int) {
        val itemCount = getItemCount()
        if (itemCount == 0) {
            return
        }
        (start..end).forEach { index ->
            val isNotEmptyIndex = index in 0 until itemCount
            if (isNotEmptyIndex) {
                val item = differ.currentList[index]

            }
        }

    }

    /**
     * Disabled items only show params.disabledItemTip, and only when it is non-empty. Enabled taps
     * follow a fixed priority: multi-preview selection, then preview disabled (no action), then
     * the item-click callback, then preview.
     */
    private fun onItemViewClick(item: UIMaterialItem, position: Int, enable: Boolean, callback: (Int) -> Unit) {
        if (!enable) {
            val msg = params.disabledItemTip
            if (msg.isNotEmpty()) showToast(msg, 0)
            return
        }
        if (params.isAllowMultiPreview) {
            selector.select(item)
        } else if (params.isPreviewDisabled) {
            return
        } else if (params.isItemClickMode) {
            params.onItemClicked?.invoke(item)
        } else {
            // The traffic prompt appears only off Wi-Fi, when TrafficPromptDialog asks for it,
            // when videoSize exceeds 209,715,200 and when there is no low-quality URL. Preview
            // then runs only from the dialog's callback. With a null context nothing happens at
            // all.
            if (NetworkUtils.networkType != NetworkUtils.NetworkType.NETWORK_WIFI && TrafficPromptDialog.needShowPrompt() && item.videoSize > 200 * 1024 * 1024 && (item.lowDownloadUrl.isNullOrEmpty())) {
                context?.let {
                    TrafficPromptDialog.show(
                        it, 1, item.videoSize
                    ) {
                        preview(item, differ.currentList)
                    }
                }
            } else {
                preview(item, differ.currentList)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolderV2) {
            val item = differ.currentList[position]
            holder.previewData = item

            // The image is decoded at half the measured cover size, so a 300 px wide cover loads
            // at 150 px. Before layout has measured the view, 53 dp is used for each side.
            val coverWidth = if (holder.coverView.measuredWidth > 0) holder.coverView.measuredWidth / 2 else com.mimenix.core.utils.SizeUtil.dpToPx(53f)
            val coverHeight = if (holder.coverView.measuredHeight > 0) holder.coverView.measuredHeight / 2 else com.mimenix.core.utils.SizeUtil.dpToPx(53f)

            getImageLoader().load(
                item.thumbnailUrl, holder.coverView, R.drawable.ic_picture_placeholder, cornerRadius = com.mimenix.core.utils.SizeUtil.dpToPx(4.0f), width = coverWidth, height = coverHeight
            )
            // For types 0 and 5, a non-zero exDuration wins. Otherwise duration is multiplied by
            // 1000, so 5 becomes 5000. A negative result shows the unknown-time string.
            if (item.type == 0 || item.type == 5) {
                val duration = if (item.exDuration != 0L) item.exDuration else item.duration * 1000

                if (duration >= 0) {
                    holder.durationView.text = Utils.formatTimeCode(duration, true)
                } else {
                    holder.durationView.text = context?.getString(R.string.unknown_time)
                }
                holder.durationView.visible()
            } else {
                holder.durationView.gone()
            }
            holder.nameView.text = item.name
            val enable =
                params.materialEnableFilter.invoke(item)
            // Holders are reused, so alpha is reset on every bind.
            holder.itemView.alpha = 1f
            updateItemStyle(holder, item, enable)

            // These click handlers capture the item and position from this bind.
            holder.itemView.setOnClickListener { view -> handleItemClick(this, item, position, enable, view) }
            holder.itemView.setOnLongClickListener { view -> handleItemLongClick(item, this, position, view) }

            holder.stateIcon.clickWithTrigger(200L) {
                handleSelectClick(item, position)
            }

            // Each item id is reported at most once while it stays in ReportUtils.keys, and only
            // for grids opened from a style. The style's effect and category come from
            // getStyleData at bind time.
            if (!ReportUtils.keys.contains(item.id) && isFromStyle) {
                ReportUtils.keys.add(item.id)
                val data = getStyleData?.invoke()
                val styleInfo = data?.first
                val styleItem = data?.second
                ReportUtils.reportPictureSetMaterialShow(
                    styleItem?.effectId,
                    styleItem?.commonAttr?.title,
                    styleInfo?.categoryName,
                    item.id,
                    ""
                )
            }

            // Set directly here because the preview listeners fire only when the preview changes,
            // not when a cell is rebound.
            if (currentPreview == holder.previewData) {
                holder.previewBorder.visible()
            } else {
                holder.previewBorder.gone()
            }

            // With showSelectedCount, this counts selected MediaData entries that share the item's
            // path. Otherwise it counts importedPaths equal to the path or the downloadUrl, so a
            // path listed twice shows "2". The badge shows only when one of the two flags is on
            // and the count is above zero.
            val importedCount = if (params.showSelectedCount) {
                selector.selectedList.count {
                    (it as? MediaData)?.path == item.path
                }
            } else {
                params.importedPaths.count {
                    it == item.path || it == item.downloadUrl
                }
            }
            if ((params.showImportedCount || params.showSelectedCount) && importedCount > 0) {
                holder.importedCountView.visible()
                holder.importedCountView.text = "$importedCount"
            } else {
                holder.importedCountView.gone()
            }
        }
    }
}
