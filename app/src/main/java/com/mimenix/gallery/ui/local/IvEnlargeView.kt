/*
 * Creates a hidden square enlarge icon for a media item cell, anchored after the scissor flag, and
 * adds it to the cell. Before it sets that anchor, it makes sure the cell's lazily built scissor
 * flag exists, so the icon has a sibling with id iv_scissor to position against. The scissor flag
 * is hidden only when this method is what first builds it.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class IvEnlargeView(val context: Context, val itemView: LocalMediaItemView) : Function0<ImageView> {

    override fun invoke(): ImageView {
        val ivEnlargeProgress = ImageView(context)
        ivEnlargeProgress.visibility = View.GONE
        ivEnlargeProgress.id = R.id.iv_enlarge
        ivEnlargeProgress.layoutParams =
            ConstraintLayout.LayoutParams(itemView.iconSize, itemView.iconSize).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                ivEnlargeProgress.setPadding(
                    itemView.commonSpacing,
                    itemView.commonSpacing,
                    itemView.commonSpacing,
                    itemView.commonSpacing
                )
                ivEnlargeProgress.setImageResource(R.drawable.ic_video_iv_capcut_btn)

                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // forces the lazy scissor flag to be created, but keeps it hidden
                if (!itemView.ivScissor.isInitialized()) {
                    itemView.ivScissor.value.visibility = View.GONE
                }
                startToEnd = R.id.iv_scissor // placed after the scissor flag
            }
        // Depth comes from the ENLARGE ordinal, as the other cell overlays take theirs from
        // ZOrder.
        ivEnlargeProgress.z = LocalMediaItemView.ZOrder.ENLARGE.ordinal.toFloat()
        itemView.addView(ivEnlargeProgress)

        return ivEnlargeProgress
    }
}
