/*
 * Renders a date header row: createView inflates the category layout and keeps its title TextView,
 * and bind then copies the header's date text into it. createView must run before bind, or the
 * title reference is still null and the text is silently skipped.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.itemview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.MediaCategoryItemVM
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.mvvm.item.CommonView

class TimeCategoryItemView :
    CommonView<MediaCategoryItemVM>() {

    private var titleView: TextView? = null

    override fun bind(vm: MediaCategoryItemVM) {
        // Items that are not a Header, or that have a null dateText, leave whatever text the view
        // already showed.
        val data = vm.data as? MediaItem.Header
        data?.dateText?.let {
            titleView?.text = it
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val itemView = inflater.inflate(R.layout.album_item_category, container, false)
        titleView = itemView.findViewById(R.id.tvTitle)
        return itemView
    }
}
