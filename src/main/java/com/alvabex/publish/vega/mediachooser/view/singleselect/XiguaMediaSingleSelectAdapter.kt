/*
 * Shows a grid of XgVideoInfo items, each bound through a XiguaMediaItemViewHolder. The adapter
 * inflates the ip layout, resizes it when itemSize is positive and passes the item-select listener
 * to every holder. setItems replaces the list and redraws all rows.
 */
package com.alvabex.publish.vega.mediachooser.view.singleselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.utility.UIUtils
import com.ralmedor.and.R
import com.alvabex.publish.vega.mediachooser.IItemSelectListener
import com.alvabex.publish.vega.mediachooser.XgVideoInfo

class XiguaMediaSingleSelectAdapter(private var itemSelectListener: IItemSelectListener?, private val itemSize:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private var items:MutableList<XgVideoInfo>? = null
    
    override fun getItemCount(): Int {
        // A null list gives a count of zero, so bindItem is never called while items is null.
        return items?.size ?: 0
    }
    
    fun setItems(data:MutableList<XgVideoInfo>?) {
        items = data
        notifyDataSetChanged()
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindItem(holder as XiguaMediaItemViewHolder, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(group, i)
    }

    fun bindItem(holder: XiguaMediaItemViewHolder, i: Int) {
        // The item's position is passed along, but the holder's bind does not read it.
        holder.bind(items!!.get(i), i)
    }
    
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): XiguaMediaItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.ip, parent, false)
        // A zero or negative itemSize leaves the inflated layout at its own size. Otherwise
        // itemSize is passed to UIUtils.updateLayout.
        if (itemSize > 0) {
            UIUtils.updateLayout(view, -3, itemSize)
        }
        return XiguaMediaItemViewHolder(view, itemSelectListener, itemSize)
    }
    
    
}
