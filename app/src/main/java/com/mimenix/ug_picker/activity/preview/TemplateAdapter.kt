/*
 * Shows template items in a RecyclerView where at most one row can be selected, and tapping the
 * selected row again clears it. A tap runs toggleSelection, which updates the selected index and
 * notifies only the old and new rows with a selection payload. It then reports the chosen item, or
 * null, to onSelectionChanged. The payload overload of onBindViewHolder redraws only the check
 * icon for those rows. setItems replaces the list and drops the selection.
 */
package com.mimenix.ug_picker.activity.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoSingleChoiceItemUI
import com.mimenix.ug_picker.activity.choose.data.BaseAnchorInfoItemUI

class TemplateAdapter(
    private var items: List<AnchorInfoSingleChoiceItemUI>,
    private val onSelectionChanged: (AnchorInfoSingleChoiceItemUI?) -> Unit
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    /**
     * Index into items of the selected row, or null when nothing is selected; toggleSelection
     * keeps selectedItem in step with it.
     */
    private var selectedPosition: Int? = null
    var selectedItem: AnchorInfoSingleChoiceItemUI? = null
        private set

    class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cover: ImageView = itemView.findViewById(R.id.templateCover)
        private val title: TextView = itemView.findViewById(R.id.templateTitle)
        private val check: ImageView = itemView.findViewById(R.id.templateCheck)

        fun bind(item: BaseAnchorInfoItemUI, isSelected: Boolean) {
            title.text = item.title
            if (item.previewImg.isNullOrBlank()) {
                cover.setImageDrawable(null)
            } else {
                // If the SDK config or its image handler is null, nothing loads, and a recycled
                // view keeps its previous image.
                UGSdkManager.getConfig()?.ugConfigInitData?.imageDownloadHandler?.loadImage(item.previewImg!!, cover)
            }
            setChecked(isSelected)
        }

        fun setChecked(isSelected: Boolean) {
            if (isSelected) {
                check.setImageResource(R.drawable.ug_ic_checked)
                check.alpha = 1f
            } else {
                check.setImageResource(R.drawable.ug_bg_choose_text_status_nor)
                check.alpha = 1f
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ugc_view_holder_init_anchor, parent, false)
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selectedPosition == position
        holder.bind(item, isSelected)
        // The listener captures the position from this full bind; payload binds do not replace it.
        holder.itemView.setOnClickListener {
            toggleSelection(position)
        }
    }

    // check payload
    override fun onBindViewHolder(
        holder: TemplateViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; otherwise, as with "payload_selection", only
        // the check state is refreshed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else
        {
            val isSelected = selectedPosition == position
            holder.setChecked(isSelected)
        }
    }

    private fun toggleSelection(position: Int) {
        val oldPosition = selectedPosition

        // Example: with row 2 selected, tapping 2 clears the selection, while tapping 5 moves it
        // and notifies both rows 2 and 5.
        if (oldPosition != null && oldPosition == position) {
            selectedPosition = null
        } else {
            selectedPosition = position
        }

        // 只刷新受影响的两个 item
        if (oldPosition != null) {
            notifyItemChanged(oldPosition, "payload_selection")
        }
        if (selectedPosition != null) {
            notifyItemChanged(selectedPosition!!, "payload_selection")
        }

        // This reads the index after it has been updated, so the callback gets null when the
        // selection was cleared.
        selectedItem = selectedPosition?.let { items[it] }
        onSelectionChanged(selectedItem)
    }

    fun setItems(newItems: List<AnchorInfoSingleChoiceItemUI>) {
        this.items = newItems
        // The old index could point past the end of a shorter new list, so the selection is reset
        // before the full refresh.
        selectedPosition = null
        selectedItem = null
        notifyDataSetChanged()
    }
}
