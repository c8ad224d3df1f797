/*
 * Creates the scissor flag of a media item cell and adds it to the cell. The flag is a square icon
 * of scissorSize, pinned to the bottom start corner and padded by commonSpacing. Unlike most
 * sibling overlays it is left visible. The enlarge and preview icons use its id, iv_scissor, as
 * their horizontal anchor.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R

class IvScissorView(val context: Context, val itemView: LocalMediaItemView) : Function0<ImageView> {

    override fun invoke(): ImageView {
        val ivScissor = ImageView(context)
        ivScissor.id = R.id.iv_scissor
        ivScissor.layoutParams =
            ConstraintLayout.LayoutParams(itemView.scissorSize, itemView.scissorSize).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                ivScissor.setPadding(
                    itemView.commonSpacing,
                    itemView.commonSpacing,
                    itemView.commonSpacing,
                    itemView.commonSpacing
                )
                ivScissor.setImageResource(R.drawable.ic_video_scissors_btn)
            }
        // Depth is the SCISSOR_FLAG ordinal.
        ivScissor.z = LocalMediaItemView.ZOrder.SCISSOR_FLAG.ordinal.toFloat()
        itemView.addView(ivScissor)

        return ivScissor
    }
}
