package com.mimenix.gallery.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.R

/**
 * The gallery header's page tabs (photos, videos, materials...). A tap selects the tab's page;
 * the selected tab is drawn with the selected colour, and [onItemBind] lets the header size each
 * tab once it is bound.
 */
class GalleryHeaderAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var selectedType: Int,
    private val newHeaderStyle: Boolean,
    private val showCloseButton: Boolean,
    tabList: List<MediaPageTypeInfo>,
    private val onTabClick: (Int, Int) -> Unit,
    private val onSelectedIndexChanged: (Int) -> Unit,
    private val onItemBind: (Int, Int, HeaderViewHolder) -> Unit
) : RecyclerView.Adapter<HeaderViewHolder>() {

    var tabList: List<MediaPageTypeInfo> = tabList
        private set

    private var fullWidth = false
    private var holderStart: Int? = null
    private var holderEnd: Int? = null

    fun setTabList(list: List<MediaPageTypeInfo>) {
        tabList = list
    }

    fun setSelectedType(type: Int) {
        selectedType = type
        indexOfType(type)?.let { onSelectedIndexChanged(it) }
        notifyDataSetChanged()
    }

    fun indexOfType(type: Int): Int? = tabList.indexOfFirst { it.type == type }.takeIf { it >= 0 }

    /** Whether the tabs share the header's width equally instead of wrapping their titles. */
    fun setFullWidth(fullWidth: Boolean) {
        this.fullWidth = fullWidth
    }

    /** Extra start margin of the first tab and end margin of the last one; null keeps the layout's. */
    fun setHolderMargins(start: Int?, end: Int?) {
        holderStart = start
        holderEnd = end
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gallery_item_header_tab, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val info = tabList[position]
        holder.titleView.text = info.title
        holder.arrowView.visibility = if (info.showArrow) View.VISIBLE else View.GONE
        holder.dotView.visibility = if (info.showDot) View.VISIBLE else View.GONE
        holder.tipsView.visibility = if (info.showTips) View.VISIBLE else View.GONE
        holder.itemView.isSelected = info.type == selectedType
        holder.bindSelection(null, null)
        val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            if (fullWidth && tabList.isNotEmpty()) params.width = (holder.itemView.parent as? View)?.width?.div(tabList.size) ?: params.width
            if (position == 0) holderStart?.let { params.marginStart = it }
            if (position == tabList.size - 1) holderEnd?.let { params.marginEnd = it }
            holder.itemView.layoutParams = params
        }
        holder.itemView.setOnClickListener {
            onTabClick(holder.bindingAdapterPosition, info.type)
            setSelectedType(info.type)
        }
        onItemBind(info.type, position, holder)
    }
}
