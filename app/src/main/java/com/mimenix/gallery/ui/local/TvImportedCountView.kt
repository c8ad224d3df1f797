/*
 * Creates the hidden imported-count badge of a media item cell and adds it at the top start corner
 * with commonSpacing margins. The badge is a 12 sp text view on the cut_imported_cnt_bg_v2
 * background. Its text color comes from ppt_count_text_color, and it is padded by commonSpacing on
 * every side.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ttnet.org.chromium.base.ApiCompatibilityUtils
import com.mimenix.gallery.R
import kotlin.jvm.functions.Function0

class TvImportedCountView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<TextView> {

    override fun invoke(): TextView {
        val importedCountView = TextView(context, null, R.style.import_ppt_count_text)
        importedCountView.id = R.id.tv_imported_cnt_view
        importedCountView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // These calls sit inside apply on the layout params but act on the view itself. Only
            // startToStart, topToTop and the two margins belong to the params.
            importedCountView.textSize = 12f
            importedCountView.setBackgroundResource(R.drawable.cut_imported_cnt_bg_v2)
            importedCountView.setTextColor(
                ApiCompatibilityUtils.getColor(
                    importedCountView.resources,
                    R.color.ppt_count_text_color
                )
            )
            importedCountView.setPadding(
                itemView.commonSpacing,
                itemView.commonSpacing,
                itemView.commonSpacing,
                itemView.commonSpacing
            )
            // The initial text is x1, and nothing in this method changes it afterwards.
            importedCountView.text = "x1"
            marginStart = itemView.commonSpacing
            topMargin = itemView.commonSpacing
            // Equal minimum height and width keep a short count like x1 at least
            // importedCountMinSize in each direction. Longer text such as x12 can still widen the
            // badge beyond that minimum.
            importedCountView.minHeight = itemView.importedCountMinSize
            importedCountView.minWidth = itemView.importedCountMinSize
        }
        importedCountView.visibility = View.GONE
        importedCountView.z = LocalMediaItemView.ZOrder.IMPORTED_CNT.ordinal.toFloat()

        itemView.addView(importedCountView)
        return importedCountView
    }
}
