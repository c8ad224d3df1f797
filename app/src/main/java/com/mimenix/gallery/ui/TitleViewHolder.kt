/*
 * Holds a list row whose root view is itself the title TextView.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView = itemView as TextView
}
