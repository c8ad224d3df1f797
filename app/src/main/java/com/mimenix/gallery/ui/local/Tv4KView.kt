/*
 * Creates the "4K" quality text tag of a media item cell and adds it to the cell. Its horizontal
 * padding comes from tagHorizontalPadding, and it sits below the view with id quality_tag_anchor.
 * The HDR tag positions itself after this tag's id, tv_4k.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class Tv4KView(val context: Context, val itemView: LocalMediaItemView) : Function0<TextView> {

    override fun invoke(): TextView {
        val tv4K = TextView(context, null, R.style.more_edit_menu_text)
        tv4K.id = R.id.tv_4k
        tv4K.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            tv4K.setPadding(itemView.tagHorizontalPadding, 0, itemView.tagHorizontalPadding, 0)
            tv4K.text = "4K"
            topToBottom = R.id.quality_tag_anchor
        }
        // The F4K_FLAG ordinal gives the tag its depth among the cell overlays.
        tv4K.z = LocalMediaItemView.ZOrder.F4K_FLAG.ordinal.toFloat()
        itemView.addView(tv4K)

        return tv4K
    }

}
