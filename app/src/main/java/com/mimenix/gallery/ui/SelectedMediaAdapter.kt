/*
 * An adapter that shows the selected media items as a reorderable list of thumbnails. updateData
 * replaces the whole list and onMove reorders it in place. Every bind runs updateView, which wires
 * the preview and deselect callbacks and shows or hides the duration, index, mask and remove
 * controls. The highlight state and SelectedItemParam are plain fields that trigger no refresh, so
 * changes to them take effect from the next bind. View types and holders come from
 * SelectedMediaAdapterEx.
 */
package com.mimenix.gallery.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.Utils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.theme.text.VegaTextStyle
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setDebouncedClickListener
import com.mimenix.ui.util.setMarginEnd
import com.mimenix.ui.util.setMarginStart
import java.util.Collections

open class SelectedMediaAdapter<Data : GalleryData>(
    open val preview: (Data) -> Unit,
    private val isSelectedMediaBesideBtn: Boolean = false,
    private val onUpdateData: ((List<Data>) -> Unit)? = null,
    open val deselect: (Data) -> Unit
) : RecyclerView.Adapter<BaseItemViewHolder>() {
    /**
     * The adapter's own backing list; only updateData and onMove change it, and bind positions
     * index straight into it.
     */
    private val items = mutableListOf<Data>()

    /**
     * The row that is scaled up while highlightSelected is true; the default of -1 matches no row,
     * so no row is enlarged.
     */
    private var highlightPosition = -1

    /**
     * Read on every bind and also handed to holders when they are created, so a later change
     * reaches existing holders only through the checks made at bind time.
     */
    private var itemParam: SelectedItemParam? = null

    fun setHighlightPosition(position: Int) {
        highlightPosition = position
    }

    fun setItemParam(param: SelectedItemParam?) {
        itemParam = param
    }

    /**
     * When true, updateView hides the index badges, the mask and the remove button on every row,
     * and enlarges only the highlightPosition row.
     */
    private var highlightSelected: Boolean = false

    /**
     * Returns null instead of throwing for an out-of-range position, and viewTypeOf maps that null
     * to -1.
     */
    fun getItem(position: Int): Data? {
        return items.getOrNull(position)
    }

    override fun getItemViewType(position: Int): Int {
        return SelectedMediaAdapterEx.viewTypeOf(getItem(position))
    }
    
    /**
     * Replaces all rows with a full refresh, then hands onUpdateData the adapter's own list rather
     * than the argument.
     */
    open fun updateData(data: List<Data>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
        onUpdateData?.invoke(items)
    }

    fun updateView(holder: BaseItemViewHolder) {
        val data = items[holder.bindingAdapterPosition]
        // Types 0 and 4 get no duration label; every other type shows one.
        val isVideo = data.type != 0 && data.type != 4
        if (isVideo) {
            holder.totalTimeView.visible()
            // A non-zero exDuration takes priority; for example, exDuration 0 with duration 5000
            // formats 5000.
            val duration = if (data.exDuration != 0L) data.exDuration else data.duration
            holder.totalTimeView.text = Utils.formatTimeCode(duration)
        } else {
            holder.totalTimeView.gone()
        }

        // Deselect also reports a click for cloud material items; other items only run the
        // callback.
        holder.deselectedView.setDebouncedClickListener {
            deselect(data)
            SelectedMediaAdapterEx.reportCloudClick(data)
        }
        holder.thumbnailView.setDebouncedClickListener {
            preview(data)
        }

        holder.bind(data, holder.thumbnailView)

        if (itemParam?.showIndex == true && !highlightSelected) {
            // Index badges count from one, so the first row shows 1.
            holder.infoView?.text = (holder.bindingAdapterPosition + 1).toString()
            holder.infoView?.visible()
        } else {
            holder.infoView?.gone()
        }
        if (itemParam?.showBigIndex == true && !highlightSelected) {
            holder.subtitleView?.text = (holder.bindingAdapterPosition + 1).toString()
            holder.subtitleView?.visible()
        } else {
            holder.subtitleView?.gone()
        }
        if (itemParam?.maskShow == true && !highlightSelected) {
            holder.overlayView?.visible()
        } else {
            holder.overlayView?.gone()
        }
        if (!highlightSelected) {
            holder.deselectedView?.visible()
        } else {
            holder.deselectedView?.gone()
        }

        // Only the highlighted row is enlarged, by 10% on both axes; every other row is reset.
        if (highlightSelected && highlightPosition == holder.bindingAdapterPosition) {
            holder.itemView.apply {
                scaleX = 1.1f
                scaleY = 1.1f
            }
        } else {
            holder.itemView.apply {
                scaleX = 1f
                scaleY = 1f
            }
        }
        // Beside-button rows restyle the duration text and give it a 3dp start margin and a 14dp
        // end margin; other rows keep the layout's values.
        if (isSelectedMediaBesideBtn) {
            (holder.totalTimeView as? VegaTextView)?.setVegaTextStyle(VegaTextStyle.Medium)
            holder.totalTimeView.setMarginStart(DisplayUtils.dp2px(3))
            holder.totalTimeView.setMarginEnd(DisplayUtils.dp2px(14))
        }
    }

    /**
     * Changes no visible rows by itself; the new state appears only after the rows are bound
     * again.
     */
    fun setHighlightSelected(selected: Boolean) {
        highlightSelected = selected
    }

    override fun getItemCount(): Int = items.size

    /**
     * 如果子类有扩展viewHolder，则可以直接覆写onBindViewHolder和onCreateViewHolder方法，不出调用updateView
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        updateView(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder {
        // Festival style is always off here, while the beside-button flag is passed on to select
        // its layout.
        return SelectedMediaAdapterEx.createViewHolder(parent, viewType, false, itemParam, this.isSelectedMediaBesideBtn)
    }

    /**
     * Moves one item by swapping it with each neighbour in turn. For example, moving from 1 to 3
     * swaps (1,2) and then (2,3), so the item lands at 3 and the two items after it each shift up
     * by one.
     */
    open fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition,toPosition)
    }

    companion object
}
