/*
 * Creates the hidden "imported" label of a media item cell, pinned to the top start corner, and
 * adds it to the cell. GalleryOptimizeLV1550Setting picks its look. When the setting is enabled
 * with a group of 1 or more, the label has no background, 12 sp text, a shadow layer and no
 * padding. In every other case it uses the cut_imported_v2 background, 10 sp text and the default
 * padding.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toPx
import com.mimenix.core.utils.getString
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import kotlin.jvm.functions.Function0

class TvImportedView(val context: Context, val itemView: LocalMediaItemView) :
    Function0<TextView> {

    override fun invoke(): TextView {
        val textView = TextView(context)
        textView.id = R.id.tv_imported_view
        textView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = itemView.commonSpacing
            topMargin = itemView.commonSpacing
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // The default padding is 4 horizontally and 1 vertically after toPx, truncated to Int.
        // Only the group 1 or higher branch resets both values to 0.
        var hPadding = 4.toPx().toInt()
        var vPadding = 1.toPx().toInt()
        if (GalleryOptimizeLV1550Setting.isEnabled) {
            val group = obtainConfig(GalleryOptimizeLV1550Setting::class).group
            // Example: with group 0, or with the setting disabled, the label takes the background
            // branch and keeps its padding at 10 sp. Group 2 enters this branch instead.
            if (group >= 1) {
                textView.textSize = 12f
                // Typeface.create with an explicit weight exists only from API 28, so older
                // devices keep the current typeface here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    textView.typeface = Typeface.create(
                        textView.typeface,
                        500,
                        false
                    )
                }
                // Fake bold is turned off so that only the typeface weight sets the stroke
                // thickness.
                textView.paint.isFakeBoldText = false
                textView.paint.setShadowLayer(
                    6f,
                    0f,
                    0f,
                    Color.parseColor("#00000000")
                )
                hPadding = 0
                vPadding = 0
            } else {
                textView.setBackgroundResource(R.drawable.cut_imported_v2)
                textView.textSize = 10f
            }
        } else {
            textView.setBackgroundResource(R.drawable.cut_imported_v2)
            textView.textSize = 10f
        }
        textView.setTextColor(Color.parseColor("#CCFFFFFF"))
        textView.text = getString(R.string.cut_imported)
        // Padding is applied after the branches so it uses whichever values they left.
        textView.setPadding(hPadding, vPadding, hPadding, vPadding)
        textView.visibility = View.GONE
        textView.gravity = Gravity.TOP or Gravity.LEFT

        // The IMPORTED_FLAG ordinal sets the label's depth among the overlays.
        textView.z = LocalMediaItemView.ZOrder.IMPORTED_FLAG.ordinal.toFloat()
        itemView.addView(textView)
        return textView
    }
}
