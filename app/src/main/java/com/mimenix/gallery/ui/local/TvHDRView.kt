/*
 * Creates the "HDR" quality tag of a media item cell, with the same style and padding as the 4K
 * tag, and adds it to the cell. It lines up below quality_tag_anchor and directly after the tv_4k
 * tag. If that tag is GONE, ConstraintLayout collapses it to a point, so HDR shifts toward where
 * 4K started.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class TvHDRView(val context: Context, val itemView: LocalMediaItemView) : Function0<TextView> {

    override fun invoke(): TextView {
        val tvHdr = TextView(context, null, R.style.more_edit_menu_text)
        tvHdr.id = R.id.tv_hdr
        tvHdr.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            tvHdr.setPadding(itemView.tagHorizontalPadding, 0, itemView.tagHorizontalPadding, 0)
            topToBottom = R.id.quality_tag_anchor
            startToEnd = R.id.tv_4k
        }
        tvHdr.text = "HDR"
        // The HDR_FLAG ordinal sets its depth among the cell overlays.
        tvHdr.z = LocalMediaItemView.ZOrder.HDR_FLAG.ordinal.toFloat()

        itemView.addView(tvHdr)
        return tvHdr
    }

}
