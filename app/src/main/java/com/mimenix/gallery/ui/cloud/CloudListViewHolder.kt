/*
 * Holds the views of one cloud list row, found once by id when the holder is built, so binding
 * reuses them.
 */
package com.mimenix.gallery.ui.cloud

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.R

class CloudListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A Fresco view, so its image is loaded from a URI.
     */
    val itemImage: SimpleDraweeView = itemView.findViewById(R.id.iv_item_image)

    val nameText: TextView = itemView.findViewById(R.id.tv_item_name)

    val countText: TextView = itemView.findViewById(R.id.tv_item_count)

    val markLayout: FrameLayout = itemView.findViewById(R.id.iv_mark_view)
}
