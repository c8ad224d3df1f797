/*
 * Creates the hidden GIF flag of a media item cell, a text view showing the gif_flag string, and
 * adds it to the cell. It sits at the bottom and ends at the start of the view with id
 * tv_video_duration. It is separated from that view by commonSpacing and from the bottom edge by
 * flagMargin. The live photo badge uses the same anchor but with flagMargin on both sides.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.core.utils.getString
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class TvGifFlagView(val context: Context, val itemView: LocalMediaItemView) : Function0<TextView> {
    override fun invoke(): TextView {
        val gifFlag = TextView(context, null, R.style.more_edit_menu_flag_text)
        gifFlag.id = R.id.tv_gif_flag
        gifFlag.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = itemView.commonSpacing
            bottomMargin = itemView.flagMargin
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = R.id.tv_video_duration
        }
        gifFlag.visibility = View.GONE
        gifFlag.z = LocalMediaItemView.ZOrder.GIF_FLAG.ordinal.toFloat()
        // The string is resolved from its resource id alone, without using the view's context.
        gifFlag.text = getString(R.string.gif_flag)
        itemView.addView(gifFlag)

        return gifFlag
    }
}
