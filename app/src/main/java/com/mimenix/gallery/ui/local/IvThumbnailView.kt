/*
 * Creates the thumbnail image of a media item cell, a SimpleDraweeView that center-crops its
 * image, and appends it to the cell.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class IvThumbnailView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<SimpleDraweeView> {

    override fun invoke(): SimpleDraweeView {
        val thumbnailView = SimpleDraweeView(context)
        thumbnailView.id = R.id.ivThumbnail
        thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Starting from a copy of baseLayoutParams, the width fills the parent and the "H,1:1"
        // ratio derives the height from the width. A 120 px wide cell therefore gets a 120 px tall
        // thumbnail.
        thumbnailView.layoutParams = ConstraintLayout.LayoutParams(itemView.baseLayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            thumbnailView.maxWidth
            dimensionRatio = "H,1:1"
        }
        // The THUMBNAIL ordinal sets its depth relative to the overlays.
        thumbnailView.z = LocalMediaItemView.ZOrder.THUMBNAIL.ordinal.toFloat()

        itemView.addView(thumbnailView)
        return thumbnailView
    }
}
