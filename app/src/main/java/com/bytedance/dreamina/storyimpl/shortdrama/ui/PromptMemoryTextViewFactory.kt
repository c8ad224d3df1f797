/*
 * Builds a new multi-line AppCompatTextView on each call, with no background, top gravity, a fixed
 * color, 15sp text and no selection or vertical scrollbar. As a Function1 of Context, the object
 * can be passed wherever a view-factory lambda is expected.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.functions.Function1

object PromptMemoryTextViewFactory : Function1<Context, AppCompatTextView> {

    override fun invoke(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            background = null
            gravity = Gravity.TOP
            setTextColor(ShortDramaColors.scrim90.toArgb())
            textSize = 15f
            // Converts 4dp to whole pixels by truncation: at density 2.75, 11.0 gives 11px,
            // applied on all four sides.
            val paddingPx = (4f * resources.displayMetrics.density).toInt()
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            minLines = 1
            maxLines = Integer.MAX_VALUE
            setSingleLine(false)
            setHorizontallyScrolling(false)
            isClickable = true
            isLongClickable = false
            setTextIsSelectable(false)
            isVerticalScrollBarEnabled = false
        }
    }
}
