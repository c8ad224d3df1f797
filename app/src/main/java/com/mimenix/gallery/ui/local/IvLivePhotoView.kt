/*
 * Creates the hidden live photo badge for a media item cell, with more_edit_menu_image as its
 * default style resource, and adds it to the cell. It sits at the bottom, just to the left of the
 * view with id tv_video_duration, with flagMargin gaps to that view and to the bottom edge.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class IvLivePhotoView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<ImageView> {

    override fun invoke(): ImageView {
        val imageView = ImageView(context, null, 0, R.style.more_edit_menu_image)
        imageView.id = R.id.iv_live_photo
        imageView.layoutParams =
            ConstraintLayout.LayoutParams(itemView.livePhotoSize, itemView.livePhotoSize).apply {
                marginEnd = itemView.flagMargin
                bottomMargin = itemView.flagMargin
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.tv_video_duration
            }
        imageView.setImageResource(R.drawable.ic_video_replace_live_photo)
        imageView.visibility = View.GONE
        imageView.z = LocalMediaItemView.ZOrder.LIVE_PHOTO_FLAG.ordinal.toFloat()
        itemView.addView(imageView)

        return imageView
    }
}
