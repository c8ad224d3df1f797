/*
 * Feeds a RecyclerView grid of material items and reports clicks on them. setMaterialList replaces
 * the backing list, tags each item with this adapter's source and hands the positions of type 2
 * rows to the split-screen view model. onCreateViewHolder picks a holder by item type, and
 * onBindViewHolder fills the thumbnail, tag label and duration badge before passing selection
 * handling to the holder through callbacks for row refresh and click reporting. The two listener
 * sets are shared by reference with every image and video holder, so setGalleryData and
 * onGalleryDataUpdated reach all live rows. reportMaterialClicked sends one of two analytics
 * events, depending on the source type and entry point.
 */
package com.mimenix.gallery.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.core.ext.boolToFlag
import com.mimenix.core.ext.boolToYesNo
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.merge
import com.mimenix.core.image.imageLoader
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.report.params.ReportParams
import org.json.JSONObject

/**
 * When itemChanged is given, innerNotifyItemChanged calls it instead of notifyItemChanged, which
 * lets the owner decide how a row is refreshed.
 */
class MaterialAdapter(
    private val splitScreenViewModel: GallerySplitViewModel,
    private val selector: MediaSelector<GalleryData>,
    private val params: GalleryParams,
    private val preview: (UIMaterialItem) -> Unit,
    private val materialSource: String = "material",
    private val itemChanged: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SPAN_COUNT = 8

        /**
         * A long press counts only when the item has a path and the interceptor returns true. A
         * null path or a missing interceptor gives false, so the view does not consume the event.
         */
        private fun onItemLongClick(
            item: UIMaterialItem,
            adapter: MaterialAdapter,
            holder: RecyclerView.ViewHolder,
            i: Int,
            view: View
        ): Boolean {
            val isLongClick = item.path?.let {
                adapter.longClickInterceptor?.invoke(view, item)
            } == true

            // Selection runs only for items the selector does not hold yet (indexOf is -1), so a
            // long press can add an item but never toggles it off. The cast holds because the
            // listener is set only in the ImageViewHolder branch of onBindViewHolder.
            if (isLongClick && adapter.selector.indexOf(item) == -1) {
                (holder as ImageViewHolder).handleSelection(
                    item,
                    adapter.materials,
                    i,
                    adapter.params,
                    adapter.selector,
                    adapter.preview,
                    adapter::innerNotifyItemChanged,
                    adapter::reportMaterialClicked
                )
            }
            // Returning true tells the view that the long click was consumed.
            return isLongClick
        }
    }

    private val materials: MutableList<UIMaterialItem> = mutableListOf()
    /**
     * These sets are passed by reference into each image and video holder, so holders register on
     * them and the adapter broadcasts through them.
     */
    private val onDataChanged: MutableSet<((GalleryData) -> Unit)> = mutableSetOf()
    private val onItemUpdate: MutableSet<((GalleryData) -> Unit)> = mutableSetOf()
    private var bindCallback: OnBindViewHolderCallback? = null
    /**
     * Holders read this field through a lambda, so they always see the latest value set by
     * setGalleryData.
     */
    private var galleryData: GalleryData? = null
    private var longClickInterceptor: ((view: View, item: GalleryData) -> Boolean)? = null
    private val titlePositions = mutableListOf<Int>()

    /**
     * This sets materialSource on the caller's item objects before the adapter copies them into
     * its own list and refreshes every row.
     */
    fun setMaterialList(materialList: List<UIMaterialItem>) {
        materialList.forEach {
            it.materialSource = this.materialSource
        }
        this.materials.clear()
        this.materials.addAll(materialList)
        updateTitlePositions()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = materials.size

    /**
     * Rebuilt on every list change, because the view model's positions must match the current
     * indices of type 2 rows.
     */
    private fun updateTitlePositions() {
        titlePositions.clear()
        materials.forEachIndexed { index, material ->
            if (material.type == 2) {
                titlePositions.add(index)
            }
        }
        splitScreenViewModel.selectedPositions = titlePositions
    }

    /**
     * Every selected item whose state is 14 or 12 is deselected. A full refresh follows because
     * these items can sit anywhere in the list.
     */
    fun cancelPendingDownloads() {
        materials
            .filter { selector.indexOf(it) >= 0 && (it.state == 14 || it.state == 12) }
            .forEach {
                selector.deselect(it)
            }
        notifyDataSetChanged()
    }

    fun setBindCallback(l: OnBindViewHolderCallback?) {
        bindCallback = l
    }

    fun setLongClickInterceptor(n: ((view: View, item: GalleryData) -> Boolean)?) {
        longClickInterceptor = n
    }

    fun innerNotifyItemChanged(position: Int) {
        // invoke returns a non-null Unit, so the elvis branch runs only when itemChanged is null.
        itemChanged?.invoke(position) ?: notifyItemChanged(position)
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    fun getItem(pos: Int): UIMaterialItem? {
        return if (pos in 0 until materials.size)
            materials[pos]
        else null
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions fall back to RecyclerView's default view type of 0.
        return if (position in 0 until materials.size)
            materials[position].type
        else super.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            // Type 2 rows fill the whole row and all other items take one cell. For example, with
            // spanCount 4 a title takes 4 cells.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (materials[position].type) {
                        2 -> spanCount
                        else -> 1
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string for an empty or unmapped tag id. Any exception from the lookup is
     * logged and also gives an empty string.
     */
    fun tagIdToString(tagId: String): String {
        val tagNameMap = GalleryInit.config.tagMapping

        try {
            return if (!TextUtils.isEmpty(tagId) && tagNameMap.containsKey(tagId)) {
                tagNameMap[tagId]!!
            } else {
                ""
            }
        } catch (e: Exception) {
            BLog.logThrowableWithMessage("MaterialAdapter", "tagIdToString throw e", e)
        }
        return ""
    }

    fun onGalleryDataUpdated(data: GalleryData) {
        // Listeners run first, then the matching row's selection is cleared and the row is
        // redrawn.
        onItemUpdate.forEach { it.invoke(data) }
        val position = materials.indexOf(data)
        splitScreenViewModel.removeSelection(position)
        notifyItemChanged(position)
    }

    fun setGalleryData(c: GalleryData) {
        // The field is stored before the broadcast, so listeners that read it through the holders'
        // lambdas get the new value.
        galleryData = c
        onDataChanged.forEach { it.invoke(c) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 1 and 4 get an ImageViewHolder and type 2 gets a title row. Any other type, 0 and
        // 5 included, gets a VideoViewHolder.
        return when (viewType) {
            1 -> {
                val layout = inflater.inflate(params.layoutRes, parent, false)
                ImageViewHolder(layout, onDataChanged, onItemUpdate) { galleryData }
            }
            2 -> {
                val layout = inflater.inflate(R.layout.item_material_title, parent, false)
                TitleViewHolder(layout)
            }
            4 -> {
                val layout = inflater.inflate(params.layoutRes, parent, false)
                ImageViewHolder(layout, onDataChanged, onItemUpdate) { galleryData }
            }
            else -> {
                val layout = inflater.inflate(params.layoutRes, parent, false)
                VideoViewHolder(layout, onDataChanged, onItemUpdate) { galleryData }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = materials[position]
        // Rank is the 1-based position, so the item at position 0 gets rank 1.
        item.rank = position + 1
        when (holder) {
            is TitleViewHolder -> {
                holder.titleView.text = item.name ?: ""
            }
            is ImageViewHolder -> {
                // Type 4 items show a solid colour and load no image.
                if (item.type == 4) {
                    holder.thumbnail.setBackgroundColor(item.color)
                } else {
                    imageLoader.load(
                        item.thumbnailUrl,
                        holder.thumbnail,
                        R.drawable.place_holder_with_brush_light
                    )
                }
                // Only the first tag id is shown. A null or empty tag list becomes an empty
                // string, which hides the label.
                val tag = item.tagIds?.firstOrNull().orEmpty().let {
                    tagIdToString(it)
                }

                if (tag.isEmpty()) {
                    holder.nameText.gone()
                } else {
                    holder.nameText.visible()
                    holder.nameText.text = tag
                }

                if (item.type == 0 || item.type == 5) {
                    // A non-zero exDuration is used as it is. Otherwise duration is multiplied by
                    // 1000, so a duration of 3 gives 3000.
                    val displayDuration = item.exDuration.takeIf { it != 0L } ?: item.duration * 1000
                    holder.badgeText.text = Utils.formatTimeCode(displayDuration)
                    holder.badgeText.visible()

                    // The scissor icon appears only when exDuration is set.
                    if (item.exDuration != 0L) {
                        holder.scissorIcon.visible()
                    } else {
                        holder.scissorIcon.gone()
                    }
                }
                holder.bind(
                    splitScreenViewModel,
                    position,
                    item,
                    materials,
                    params,
                    selector,
                    preview,
                    this::innerNotifyItemChanged,
                    bindCallback,
                    this::reportMaterialClicked
                )
                // The listener is set again on each bind so that it captures the current item and
                // position.
                holder.itemView.setOnLongClickListener {
                    onItemLongClick(item, this, holder, position, it)
                }
            }
        }
    }

    fun reportMaterialClicked(material: UIMaterialItem, type: String, rank: Int, isDownload: Boolean) {
        // Source type 2 or the "new_guide" entry point sends a JSON event. Every other case sends
        // a flat string map under a different event name.
        if (params.sourceType == 2 || params.enterFrom == "new_guide") {
            val jsonParams = JSONObject().apply {
                put("enter_from", params.enterFrom)
                put("type", type)
                // Only type 1 is reported as a photo, and every other type is reported as video.
                put("material_type", if (material.type == 1) "photo" else "video")
                put("tab_name", ReportParams.CREATOR.currentTab.tabName)
                put("edit_type", params.editType)
                put("source", materialSource)
                val isSearch = material.isSearch
                put("is_search", isSearch.boolToYesNo())
                if (isSearch) {
                    put("search_keyword", params.searchKeyword)
                }
                // This branch reports the rank plus one, while the map branch reports the rank as
                // given.
                put("rank", rank + 1)
                put("link", material.downloadUrl ?: "")
                // replace_type is added only when it is non-empty.
                if (params.replaceType != "") {
                    put("replace_type", params.replaceType)
                }
                // Extra params are written first. Then the parsed customParamsString is merged,
                // with malformed JSON silently skipped, and customParams is merged last.
                params.extraParams.forEach {
                    put(it.key, it.value)
                }
                params.customParamsString?.let {
                    try {
                        this.merge(JSONObject(it))
                    } catch (_: Exception) {
                    }
                }
                params.customParams?.let {
                    this.merge(it)
                }
            }

            ReportManagerWrapper.reportEventWithJson("click_import_album_preview", jsonParams)
        } else {
            mapOf(
                "enter_from" to params.enterFrom,
                "type" to type,
                "material_category" to (material.categoryName ?: "none"),
                "album_material_category_id" to material.categoryId.toString(),
                "material" to (material.name ?: "none"),
                "material_id" to material.id,
                "is_download" to isDownload.toString(),
                "rank" to rank.toString(),
                "album_material_add_source" to "panel",
                "copyright" to when (material.sourcePlatform) {
                        "third_resource_vcg_vectorstock" -> "Vectorstock"
                        "third_resource_vcg_500px" -> "500px"
                        "third_resource_vcg_istock" -> "Istock"
                        "third_resource_tuchong_deposit" -> "deposit"
                        "third_resource_tuchong_pond5" -> "ponds5"
                        "third_resource_tuchong_adobe" -> "adobe"
                        else -> ""
                    }
            ).let {
                // A mutable copy is needed to add the keys that are only sent in some cases.
                it.toMutableMap().run {
                    if (material.isSearch) {
                        this["keyword_source"] = params.keywordSource
                        this["album_material_category"] = material.categoryName ?: "none"
                    }
                    // group_id is sent only when the item has a non-empty group id.
                    if (material.groupId.isNotEmpty()) {
                        this["group_id"] = material.groupId!!
                    }
                    this["is_purchased"] = (if (material.isPurchased()) 1 else 0).toString()
                    this["material_request_id"] = material.requestId
                    this["is_from_text_to_image"] = "0"
                    this["is_vip"] = material.isVip().boolToFlag()
                    this["right_status"] = material.vipStatus
                    // Uses the effect's resourceId when there is one, and the material id
                    // otherwise.
                    this["album_material_id"] = material.itemEffect?.resourceId ?: material.id

                    // Common params are added last, so putAll replaces any key above that has the
                    // same name.
                    this.putAll(ReportUtils.getCommonParams())

                    ReportManagerWrapper.reportEvent("click_import_ablum_material_detail", this)
                }
            }
        }
    }
}
