/*
 * Base RecyclerView holder for gallery media items. It looks up the thumbnail, deselect marker and
 * total-time views once at construction, along with optional info, subtitle and overlay views.
 * Subclasses then bind a GalleryData into a given thumbnail view.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.R

abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        @JvmField
        val VIEW_TYPE_MEDIA = 8
    }

    /**
     * Declared non-null, so every item layout is expected to contain these three ids.
     */
    val thumbnailView: SimpleDraweeView = itemView.findViewById(R.id.mediaThumbnailIv)
    val deselectedView: ImageView = itemView.findViewById(R.id.deselectedIv)
    val totalTimeView: TextView = itemView.findViewById(R.id.totalTimeTv)
    /**
     * Nullable because some layouts may omit these views, so callers must null-check them.
     */
    val infoView: TextView? = itemView.findViewById(R.id.infoTv)
    val subtitleView: TextView? = itemView.findViewById(R.id.subtitleTv)
    val overlayView: View? = itemView.findViewById(R.id.itemOverView)

    abstract fun bind(data: GalleryData, thumbnailView: SimpleDraweeView)
}
