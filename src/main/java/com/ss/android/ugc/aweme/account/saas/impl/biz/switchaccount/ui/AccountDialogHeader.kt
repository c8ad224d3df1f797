/*
 * Builds the switch-account panel header as a FrameLayout with a rounded accent-colored drawable,
 * a size and a top margin, all converted from dp with the system display density, holding one
 * empty child View.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bytedance.dux.panel.header.BasicPanelCustomViewHeader
import com.ss.android.ugc.aweme.utils.setMargin
import kotlin.math.roundToInt

/** Panel header showing a small rounded bar centered at the top. */
class AccountDialogHeader(context: Context) : BasicPanelCustomViewHeader(context, true) {
    override fun getView(): View {
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            val child = View(context)
            background = (GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(context, R.color.saas_account_accent))
                // The radius is rounded to whole pixels. At density 3 it is 6px, and the container
                // becomes 96 by 12 px with an 18px top margin.
                cornerRadius = (2 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
            })
            layoutParams.width = (32 * Resources.getSystem().displayMetrics.density).roundToInt()
            layoutParams.height = (4 * Resources.getSystem().displayMetrics.density).roundToInt()
            setMargin(0, (6 * Resources.getSystem().displayMetrics.density).roundToInt(), 0, 0)
            (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
            addView(child)
        }
    }
}
