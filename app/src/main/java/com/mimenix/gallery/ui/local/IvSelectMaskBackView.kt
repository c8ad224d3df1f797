/*
 * Creates the hidden selection mask backdrop of a media item cell. It is a plain view filled with
 * the iv_selected_mask_3 color and laid out with a copy of the cell's base layout params.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class IvSelectMaskBackView(val context: Context, val itemView: LocalMediaItemView) : Function0<View> {

    override fun invoke(): View {
        val maskBackView = View(context)
        maskBackView.id = R.id.vSelectMaskBack
        maskBackView.setBackgroundResource(R.color.iv_selected_mask_3)
        maskBackView.layoutParams = ConstraintLayout.LayoutParams(itemView.baseLayoutParams)
        maskBackView.visibility = View.GONE
        maskBackView.z = LocalMediaItemView.ZOrder.MASK_BACK.ordinal.toFloat()

        // The backdrop is inserted at child index 1 rather than appended, so the cell must already
        // hold at least one child or addView throws IndexOutOfBoundsException.
        itemView.addView(maskBackView, 1)
        return maskBackView
    }
}
