/*
 * Builds a rounded, translucent pill that shows a "current/total" page label between two arrow
 * buttons, and passes arrow taps to the given previous and next callbacks. The control holds no
 * page state of its own. The caller must call updatePage after each page change to refresh the
 * label and to enable or disable the buttons. All sizes are given in dp and converted to pixels by
 * toPx.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import kotlin.math.roundToInt

class SkillDetailPageControl(
    context: Context,
    previous: () -> Unit,
    next: () -> Unit,
) : FrameLayout(context) {

    /**
     * Both buttons use the same right-arrow image, so turning this one by 180 degrees makes it
     * point left.
     */
    private val prevButton = createNavButton(previous).apply { rotation = 180f }
    private val nextButton = createNavButton(next)
    private val pageLabel =
        TextView(context).apply {
            textSize = 12f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setSingleLine()
        }

    init {
        background =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = toPx(28).toFloat()
                setColor(Color.argb(77, 0, 0, 0))
                setStroke(toPx(1), Color.argb(31, 255, 255, 255))
            }
        // The label is added first, so the buttons added later draw on top wherever they overlap.
        // The 40dp label is centred, while the 20dp buttons sit against the start and end edges.
        addView(
            pageLabel,
            LayoutParams(toPx(40), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER),
        )
        addView(
            prevButton,
            LayoutParams(
                toPx(20),
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START,
            ),
        )
        addView(
            nextButton,
            LayoutParams(
                toPx(20),
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END,
            ),
        )
    }

    /**
     * The page is zero-based. For example, page 0 of 3 shows "1/3" with previous disabled, page 2
     * of 3 shows "3/3" with next disabled, and a total of 0 shows "0/0" with both buttons disabled
     * and dimmed to 40% alpha.
     */
    fun updatePage(page: Int, total: Int) {
        pageLabel.text = "${if (total > 0) page + 1 else 0}/$total"
        prevButton.isEnabled = page > 0
        nextButton.isEnabled = page + 1 < total
        prevButton.alpha = if (prevButton.isEnabled) 1f else 0.4f
        nextButton.alpha = if (nextButton.isEnabled) 1f else 0.4f
    }

    private fun createNavButton(action: () -> Unit): ImageButton {
        return ImageButton(context).apply {
            setImageResource(R.drawable.svg_skill_detail_arrow_right)
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(toPx(4), toPx(7), toPx(4), toPx(7))
            // A disabled view does not deliver clicks, so the action only runs while updatePage
            // has left this button enabled.
            setOnClickListener {
                action()
            }
        }
    }

    /**
     * This rounds dp times the density. For example, 28dp at a density of 2.75 gives 77px.
     */
    private fun toPx(value: Int): Int {
        return (value * resources.displayMetrics.density).roundToInt()
    }
}
