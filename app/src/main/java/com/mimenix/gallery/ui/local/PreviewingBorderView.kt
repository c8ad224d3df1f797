/*
 * Creates the border that marks the item being previewed and adds it to the cell. It is a view
 * drawing the preview border drawable over the cell's base layout params, and it starts visible.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class PreviewingBorderView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<View> {

    override fun invoke(): View {
        val border = View(context)
        border.id = R.id.previewing_border
        border.setBackgroundResource(R.drawable.ic_video_preview_border)
        border.layoutParams = ConstraintLayout.LayoutParams(itemView.baseLayoutParams)
        border.z = LocalMediaItemView.ZOrder.PREVIEW_BORDER.ordinal.toFloat()
        // Index 2 requires at least two existing children, otherwise addView throws
        // IndexOutOfBoundsException.
        itemView.addView(border, 2)

        return border
    }
}
