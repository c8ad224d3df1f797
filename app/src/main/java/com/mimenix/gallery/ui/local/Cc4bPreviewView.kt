/*
 * Builds a hidden square icon button for a media item cell, then adds it to the cell and returns
 * it. The icon is sized by the cell's iconSize and padded by commonSpacing. As a Function0, one
 * instance can serve as the initializer of a lazy property, and each invoke call creates and
 * attaches a new view.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class Cc4bPreviewView(val context: Context, val itemView: LocalMediaItemView) : Function0<ImageView> {

    override fun invoke(): ImageView {
        val internalIngTip = ImageView(context)
        internalIngTip.id = R.id.iv_capcut
        internalIngTip.visibility = View.GONE
        // Top and bottom are both tied to the parent, so the icon is centered vertically.
        // Horizontally it follows the view with id iv_scissor, so a sibling with that id must be
        // in the cell for that constraint to place it.
        internalIngTip.layoutParams =
            ConstraintLayout.LayoutParams(itemView.iconSize, itemView.iconSize).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                internalIngTip.setPadding(
                    itemView.commonSpacing,
                    itemView.commonSpacing,
                    itemView.commonSpacing,
                    itemView.commonSpacing
                )
                internalIngTip.setImageResource(R.drawable.ic_video_iv_capcut_btn)

                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.iv_scissor // placed after the scissor flag
            }
        // The depth is the enum ordinal, so reordering entries in ZOrder changes which overlays
        // draw on top.
        internalIngTip.z = LocalMediaItemView.ZOrder.CC4B_PREVIEW.ordinal.toFloat()
        itemView.addView(internalIngTip)

        return internalIngTip
    }
}
