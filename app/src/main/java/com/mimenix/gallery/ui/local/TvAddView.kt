/*
 * Creates a hidden 10 sp text label with the bg_keep_cc4b background and equal padding on every
 * side, and adds it to the cell. No text is set here.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.core.ext.toPx
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class TvAddView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<TextView> {

    override fun invoke(): TextView {
        val tvAdd = TextView(context)
        tvAdd.id = R.id.tv_cc4b_add
        tvAdd.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = itemView.commonSpacing
            topMargin = itemView.commonSpacing
        }
        tvAdd.setBackgroundResource(R.color.bg_keep_cc4b)
        // Each 4.toPx() result is truncated by toInt, so any fractional pixel is dropped.
        tvAdd.setPadding(4.toPx().toInt(), 4.toPx().toInt(), 4.toPx().toInt(), 4.toPx().toInt())
        tvAdd.textSize = 10f
        tvAdd.visibility = View.GONE
        // Text is aligned to the top left inside the label's padding.
        tvAdd.gravity = Gravity.TOP or Gravity.LEFT
        tvAdd.z = LocalMediaItemView.ZOrder.CC4B_ADD.ordinal.toFloat()
        itemView.addView(tvAdd)

        return tvAdd
    }
}
