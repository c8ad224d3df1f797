/*
 * Shows AI library materials in a RecyclerView grid, loading each thumbnail and passing the rest
 * of each row's behaviour to AILibImageViewHolder. replaceMaterials swaps the whole list. Binding
 * then stamps each item's rank and shows the add button only for items the selector holds. Status
 * icon clicks go to clickListener and reportMaterialClicked, which builds an analytics map for
 * ReportManagerWrapper. Holders get innerNotifyItemChanged and reportMaterialClicked as function
 * references, so they can refresh rows and report without holding the adapter.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.core.ext.boolToFlag
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.image.getImageLoader
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.util.debounceClick

class AILibMaterialAdapter(
    private val splitScreenViewModel: GallerySplitViewModel,
    private val selector: MediaSelector<GalleryData>,
    private val params: GalleryParams,
    private val preview: (UIMaterialItem) -> Unit,
    private val materialSource: String = "material",
    private val itemChanged: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the span lookup and handed to every holder; changes made outside replaceMaterials
     * are not followed by any notify call.
     */
    val items = mutableListOf<UIMaterialItem>()
    var clickListener: ((GalleryData) -> Unit)? = null
    var longClickListener: ((View, GalleryData) -> Boolean)? = null

    // Falls back to a plain refresh when no itemChanged callback is set.
    fun innerNotifyItemChanged(position: Int) {
        // invoke returns Unit rather than null, so the notifyItemChanged branch runs only when
        // itemChanged itself is null.
        itemChanged?.invoke(position) ?: notifyItemChanged(position)
    }

    /**
     * The lookup is installed only if a GridLayoutManager is already set when the adapter
     * attaches; other layout managers keep their default spans.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With spanCount 3, a type 2 item returns 3 and sits alone on its row, while other
                // items return 1 so three share a row. The lookup indexes items directly, so items
                // must match getItemCount at layout time.
                override fun getSpanSize(position: Int): Int {
                    // Items of type 2 take the full row
                    return if (items[position].type == 2)
                        layoutManager.spanCount else 1
                }
            }
        }
    }

    fun replaceMaterials(materialList: List<UIMaterialItem>) {
        // Tags each incoming item in place before it is stored, so callers' objects are changed
        // too.
        materialList.forEach { it.materialSource = materialSource }
        items.clear()
        items.addAll(materialList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType uses this one layout, so type 2 items differ only in span width.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vega_gallery_material_item_ai, parent, false)
        return AILibImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Ranks are one-based and recomputed on each bind, so position 0 gets rank 1.
        item.rank = position + 1

        if (holder is AILibImageViewHolder) {
            getImageLoader().load(item.thumbnailUrl, holder.coverView, R.drawable.vega_gallery_material_preview_placeholder)
            holder.statusIcon.visible()
            holder.itemView.alpha = 1.0f
            // galleryData is read at click time, so a click does nothing until the holder has it.
            // The report uses the zero-based position, not item.rank.
            holder.statusIcon.debounceClick(block = {
                holder.galleryData?.let { galleryData ->
                    clickListener?.invoke(galleryData)
                    reportMaterialClicked(item, position,true)
                }
            })

            // An index of -1 means the selector does not hold this item.
            if (selector.indexOf(item) != -1) {
                holder.addButton.visible()
            } else {
                holder.addButton.gone()
            }

            holder.bind(
                splitScreenViewModel,
                position,
                item,
                items,
                params,
                selector,
                preview,
                ::innerNotifyItemChanged,
                ::reportMaterialClicked
            )
        }
    }

    /**
     * rank is sent exactly as passed, with no offset added.
     */
    fun reportMaterialClicked(item: UIMaterialItem, rank: Int, isDownload: Boolean) {
        val reportParams = mutableMapOf(
            "edit_type" to "ads_template_edit",
            "ad_type" to "ad_maker",
            "enter_from" to "",
            "clk_from" to (if (params.isReplaceMode()) "replace" else if (params.isAddMode()) "add" else ""),
            "material_category" to "ai_library",
            "album_material_category_id" to "",
            "material" to (item.name ?: "none"),
            "material_id" to item.id,
            "is_download" to isDownload.toString(),
            "rank" to rank.toString(),
            "album_material_source" to "hey_can",
            "format" to "photo",
            "ads_template_id" to params.adsTemplateId,
        )

        if (item.isSearch) {
            reportParams["keyword_source"] = params.keywordSource
            reportParams["album_material_category"] = item.categoryName ?: "none"
        }
        if (item.groupId.isNotEmpty()) reportParams["group_id"] = item.groupId!!
        // compareTo(false) yields 1 for true and 0 for false, so the value is sent as "1" or "0".
        reportParams["is_purchased"] = (item.isPurchased()).compareTo(false).toString()
        reportParams["material_request_id"] = item.requestId
        reportParams["is_from_text_to_image"] = (item.isFromTextToImage()).compareTo(false).toString()
        reportParams["is_vip"] = item.isVip().boolToFlag()
        reportParams["right_status"] = item.vipStatus
        // Falls back to item.id when itemEffect or its resourceId is null.
        reportParams["album_material_id"] = item.itemEffect?.resourceId ?: item.id

        // Common params are added last, so they overwrite any keys set above with the same name.
        reportParams.putAll(ReportUtils.getCommonParams())

        ReportManagerWrapper.onEvent("click_import_ablum_material_detail", reportParams)
    }

    companion object
}
