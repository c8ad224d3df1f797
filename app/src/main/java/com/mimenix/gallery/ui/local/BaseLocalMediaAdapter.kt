package com.mimenix.gallery.ui.local

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.bindMediaData
import com.mimenix.gallery.opt.fresco.MediaFrescoListener
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The local album grid: the inserted material items first, then the folder's media. A tap selects
 * or unselects an item through the selector, the corner button previews it; a selected item shows
 * its 1-based selection index over a tint. A media cell checks on each bind that its file is still
 * there, and shows a file that has gone as deleted.
 */
open class BaseLocalMediaAdapter(
    val recyclerView: RecyclerView,
    val lifecycleOwner: LifecycleOwner,
    val selector: MediaSelector<GalleryData>,
    val params: GalleryParams,
    private val previewCallback: (MediaData) -> Unit,
    private val materialPreviewCallback: (UIMaterialItem) -> Unit,
    val cc4BPreviewCallback: (MediaData) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tintColor: Int = 0x66000000

    val enterpriseService: GalleryInjectModule.EnterpriseService?
        get() = GalleryInjectModule.enterpriseService

    var albumTab: String = ""

    /** The media whose item views are attached, so a selection change can reach them (null: a material cell). */
    val selectionListeners: MutableSet<MediaData?> = mutableSetOf()

    var remainCount: Int = 0
        private set

    private val mediaList = mutableListOf<MediaData>()
    private val insertMaterials = mutableListOf<UIMaterialItem>()
    private var onItemBind: ((MediaData, Int) -> Unit)? = null
    private var previewingData: GalleryData? = null

    /** Whether the grid shows an entry ahead of the media (the camera); none here. */
    open fun canSelect(): Boolean = false

    fun setOnItemBind(block: (MediaData, Int) -> Unit) {
        onItemBind = block
    }

    fun getItem(position: Int): GalleryData? =
        if (position < insertMaterials.size) insertMaterials.getOrNull(position) else mediaList.getOrNull(position - insertMaterials.size)

    fun indexOfData(data: GalleryData): Int {
        val materialIndex = insertMaterials.indexOf(data)
        if (materialIndex >= 0) return materialIndex
        val mediaIndex = mediaList.indexOf(data)
        return if (mediaIndex >= 0) mediaIndex + insertMaterials.size else -1
    }

    fun update(data: List<MediaData>, notify: Boolean, selectData: MediaData?, needResetCurrentIndex: Boolean) {
        mediaList.clear()
        mediaList.addAll(data)
        firstPathPlaceholder = data.firstOrNull()?.path ?: ""
        if (needResetCurrentIndex) {
            currentItemId = -1
        }
        if (selectData != null && selector.indexOf(selectData) < 0) {
            selector.select(selectData, "select_from_update")
        }
        if (notify) notifyDataSetChanged()
    }

    fun updateInsertMaterial(items: List<UIMaterialItem>, notify: Boolean, category: CategoryLayout.Category?) {
        insertMaterials.clear()
        insertMaterials.addAll(items)
        if (notify) notifyDataSetChanged()
    }

    fun updateSelectedMedia(selectMedia: List<GalleryData>) {
        notifyItemRangeChanged(0, itemCount)
    }

    fun setRemainCount(count: Int) {
        remainCount = count
    }

    /** Redraws the item of [data], e.g. when the current data of the split view changes. */
    fun refresh(data: GalleryData?) {
        val position = data?.let { indexOfData(it) } ?: -1
        if (position >= 0) notifyItemChanged(position) else notifyDataSetChanged()
    }

    /** Moves the previewing border from the last previewed item to [data]. */
    fun onPreviewDataChanged(data: GalleryData?) {
        val old = previewingData?.let { indexOfData(it) } ?: -1
        previewingData = data
        if (old >= 0) notifyItemChanged(old)
        val now = data?.let { indexOfData(it) } ?: -1
        if (now >= 0) notifyItemChanged(now)
    }

    fun selectItem(data: GalleryData, from: String) {
        selector.select(data, from)
        notifyItemRangeChanged(0, itemCount)
    }

    fun deselectItem(data: GalleryData, from: String) {
        selector.unselect(data, from)
        notifyItemRangeChanged(0, itemCount)
    }

    /** The select of a cell at [position], as the tap handlers call it. */
    fun selectItem(data: GalleryData, position: Int) = selectItem(data, "select_from_album")

    /** The unselect of a cell at [position] whose media stands at [selectedIndex] of the selection. */
    fun deselectItem(data: GalleryData, position: Int, selectedIndex: Int) = deselectItem(data, "select_from_album")

    /** A media tap once its import param is known: selects or unselects it, then redraws the first [itemCount] cells. */
    suspend fun bindNoSelectStateLaunch(data: MediaData, mediaParam: GalleryParams.VEMediaParam?, itemCount: Int, position: Int, holder: BaseLocalMediaViewHolder) {
        bindNoSelectState(data, mediaParam, selector.indexOf(data), this, position - insertMaterials.size, holder)
        notifyItemRangeChanged(0, itemCount)
    }

    /** The automatic test's tap: every media of the first [itemCount] cells takes the opposite of the tapped one's state. */
    suspend fun autoTestBatchSelectOrUnSelect(itemCount: Int, position: Int) {
        val tapped = getItem(position) as? MediaData ?: return
        val useSelect = selector.indexOf(tapped) < 0
        for (cell in 0 until minOf(itemCount, getItemCount())) {
            val data = getItem(cell) as? MediaData ?: continue
            val selectedIndex = selector.indexOf(data)
            if (useSelect == (selectedIndex < 0)) {
                com.mimenix.gallery.ui.local.autoTestBatchSelectOrUnSelect(data, this, autoTestMediaParam(this, data), useSelect, cell, selectedIndex)
            }
        }
        notifyItemRangeChanged(0, itemCount)
    }

    /** Reports a tap on a local media ([action] "add" when it was selected) with the gallery's shortest allowed duration. */
    fun reportItemClicked(data: MediaData, action: String, minDuration: Int) {
        val args = JSONObject()
        args.put("action", action)
        args.put("enter_from", params.enterFrom)
        args.put("edit_type", params.editType)
        args.put("material_type", if (data.type == 1) "video" else "photo")
        args.put("tab_name", albumTab)
        args.put("min_duration", minDuration)
        ReportManagerWrapper.onEvent("click_import_album_material", args)
    }

    override fun getItemCount(): Int = insertMaterials.size + mediaList.size

    override fun getItemId(position: Int): Long = when (val item = getItem(position)) {
        is MediaData -> item.path.hashCode().toLong()
        is UIMaterialItem -> item.id.hashCode().toLong()
        else -> position.toLong()
    }

    override fun getItemViewType(position: Int): Int = if (position < insertMaterials.size) TYPE_MATERIAL else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = parent.width / GRID_SPAN
        val cellParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
        // Media cells are the layered item view; the inserted materials keep the plain cell.
        return if (viewType == TYPE_MEDIA) {
            LocalMediaViewHolder2(LocalMediaItemView(parent.context).apply { layoutParams = cellParams }).also {
                it.itemView.addOnAttachStateChangeListener(LocalMediaViewHolder2AttachListener(this, it))
            }
        } else {
            LocalMediaViewHolder(FrameLayout(parent.context).apply { layoutParams = cellParams }).also {
                it.itemView.addOnAttachStateChangeListener(LocalMediaViewHolderAttachListener(this, it))
            }
        }
    }

    /** The look of a cell that is neither selected nor previewed. */
    fun bindDefaultState(holder: BaseLocalMediaViewHolder, index: Int) {
        holder.tvSelectIndex.visibility = View.GONE
        holder.tvSelectIndex.text = ""
        holder.tintView.setBackgroundColor(Color.TRANSPARENT)
        holder.itemView.isSelected = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BaseLocalMediaViewHolder) return
        val item = getItem(position) ?: return
        holder.tvDuration.tag = position
        when (item) {
            // Media thumbnails go through the gallery's Fresco request, resized to the cell.
            is MediaData -> holder.ivThumbnail.bindMediaData("BaseLocalMediaAdapter_" + item.path, item, LoadByFrescoCallback(recyclerView.width / GRID_SPAN, holder.ivThumbnail, this))
            is UIMaterialItem -> holder.ivThumbnail.setImageURI(item.thumbnailUrl ?: "")
        }
        holder.tvDuration.visibility = if (item.type == 1) View.VISIBLE else View.GONE
        holder.tvDuration.text = if (item.type == 1) Utils.formatDuration(item.duration) else ""
        val index = selector.indexOf(item)
        holder.tvSelectIndex.visibility = if (index >= 0) View.VISIBLE else View.GONE
        holder.tvSelectIndex.text = if (index >= 0) (index + 1).toString() else ""
        holder.tintView.setBackgroundColor(if (index >= 0) tintColor else Color.TRANSPARENT)
        holder.itemView.isSelected = item == previewingData
        holder.itemView.setOnClickListener {
            if (item is MediaData) {
                // A media tap asks the params whether the media can be imported before it selects.
                lifecycleOwner.lifecycleScope.launch { bindNoSelectStateCoroutine(this, itemCount, position, item, holder) }
            } else if (selector.indexOf(item) >= 0) deselectItem(item, "select_from_album") else selectItem(item, "select_from_album")
        }
        holder.getIvEnlarge2()?.visibility = View.VISIBLE
        holder.getIvEnlarge2()?.setOnClickListener {
            when (item) {
                is MediaData -> previewCallback(item)
                is UIMaterialItem -> materialPreviewCallback(item)
            }
        }
        if (item is MediaData) {
            holder.mediaData = item
            // The GIF flag shows once the file is known to be a GIF, if the cell still shows this media.
            holder.getTvGifFlag2()?.setTag(2131953085, item)
            item.isGif(LoadThumbnailCallback(holder, item))
            onItemBind?.invoke(item, position)
            val index = position - insertMaterials.size
            lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                DeletedMediaChecker(item, holder, position, this@BaseLocalMediaAdapter, index).check(this)
            }
        }
    }

    abstract class BaseLocalMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val ivThumbnail: SimpleDraweeView
        abstract val tintView: View
        abstract val tvDuration: TextView
        abstract val tvSelectIndex: TextView
        val tvSelectIndex2: TextView get() = tvSelectIndex
        var mediaData: MediaData? = null
        var frescoListener: MediaFrescoListener? = null

        fun getIvThumbnail2(): SimpleDraweeView? = ivThumbnail
        fun getTvDuration2(): TextView? = tvDuration
        abstract fun getIvEnlarge2(): ImageView?
        abstract fun getTvGifFlag2(): TextView?
    }

    /** The plain cell: every view made with the cell. */
    class LocalMediaViewHolder(itemView: FrameLayout) : BaseLocalMediaViewHolder(itemView) {
        override val ivThumbnail = SimpleDraweeView(itemView.context)
        override val tintView = View(itemView.context)
        override val tvDuration = TextView(itemView.context)
        override val tvSelectIndex = TextView(itemView.context)
        val ivEnlarge = ImageView(itemView.context)
        val tvGifFlag = TextView(itemView.context)

        override fun getIvEnlarge2(): ImageView = ivEnlarge
        override fun getTvGifFlag2(): TextView = tvGifFlag

        init {
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.addView(ivThumbnail, FrameLayout.LayoutParams(match, match))
            itemView.addView(tintView, FrameLayout.LayoutParams(match, match))
            itemView.addView(tvDuration, FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.END))
            itemView.addView(tvSelectIndex, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))
            itemView.addView(ivEnlarge, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.START))
            itemView.addView(tvGifFlag, FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.START))
            tvGifFlag.visibility = View.GONE
            tvDuration.setTextColor(Color.WHITE)
            tvSelectIndex.setTextColor(Color.WHITE)
        }
    }

    /** The layered cell: the thumbnail, enlarge button and GIF flag come from the item view's builders. */
    class LocalMediaViewHolder2(private val itemLayout: LocalMediaItemView) : BaseLocalMediaViewHolder(itemLayout) {
        override val ivThumbnail: SimpleDraweeView = itemLayout.ivThumbnail.value
        override val tintView = View(itemLayout.context)
        override val tvDuration = TextView(itemLayout.context)
        override val tvSelectIndex = TextView(itemLayout.context)

        fun getItemLayout(): LocalMediaItemView = itemLayout
        override fun getIvEnlarge2(): ImageView = itemLayout.ivEnlarge.value
        override fun getTvGifFlag2(): TextView = itemLayout.tvGifFlag.value

        init {
            val parent = ConstraintLayout.LayoutParams.PARENT_ID
            tintView.layoutParams = ConstraintLayout.LayoutParams(itemLayout.baseLayoutParams)
            tintView.z = LocalMediaItemView.ZOrder.MASK_BACK.ordinal.toFloat()
            itemLayout.addView(tintView)
            tvDuration.id = R.id.tv_video_duration
            tvDuration.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomToBottom = parent
                endToEnd = parent
                setMargins(0, 0, itemLayout.commonSpacing, itemLayout.flagMargin)
            }
            tvDuration.z = LocalMediaItemView.ZOrder.GIF_FLAG.ordinal.toFloat()
            itemLayout.addView(tvDuration)
            tvSelectIndex.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topToTop = parent
                endToEnd = parent
                setMargins(0, itemLayout.commonSpacing, itemLayout.commonSpacing, 0)
            }
            tvSelectIndex.z = LocalMediaItemView.ZOrder.IMPORTED_CNT.ordinal.toFloat()
            itemLayout.addView(tvSelectIndex)
            tvDuration.setTextColor(Color.WHITE)
            tvSelectIndex.setTextColor(Color.WHITE)
        }
    }

    companion object {
        const val TYPE_MEDIA = 0
        const val TYPE_MATERIAL = 1
        private const val GRID_SPAN = 4

        /** Resumes of the grid gallery seen since it was created. */
        var gridGalleryResume = 0

        /** Set when the files behind the shown media may have gone (back from another page). */
        var needCheckFileExists = false

        /** The path of the first media of the last list, where the grid starts next time. */
        var firstPathPlaceholder = ""

        var loadByCvCount = 0
        var currentItemId = -1
        var clickedId = ""
    }
}
