/*
 * Builds a single-line pill that shows a cover tag's text, with a leading and a trailing icon only
 * for FEATURED tags. init assembles the fixed three-child row once and leaves it gone. bind then
 * hides it for a null tag, or shows it and caps the title width so the whole pill fits within the
 * width the card passes in. Long titles end in an ellipsis on one line.
 */
package com.bytedance.ralmedor.inspiration.cover

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone

import com.bytedance.ralmedor.inspiration.card.InspirationCardCoverTag
import com.bytedance.ralmedor.inspiration.card.InspirationCardCoverTagKind
import com.mimenix.infrastructure.util.SizeUtil

class InspirationCoverTagView(context: Context): LinearLayout(context) {
    private val featuredIcon = ImageView(context)
    private val titleView = TextView(context)
    private val trailingIcon = ImageView(context)

    /**
     * Both icons are 6x9dp; only the margins differ, so the gap always sits between icon and
     * title.
     */
    private fun createIconParams(marginStart: Int, marginEnd: Int): LayoutParams {
        return LayoutParams(
            SizeUtil.dpToPx(6f),
            SizeUtil.dpToPx(9f)
        ).apply {
            this.marginStart = marginStart
            this.marginEnd = marginEnd
        }
    }

    fun bind(tag: InspirationCardCoverTag?, maxWidth: Int) {
        // A null tag clears the text and hides the pill, so a reused view shows no stale tag.
        if (tag == null) {
            titleView.text = null
            isGone = true
            return
        }
        val featured = tag.kind == InspirationCardCoverTagKind.FEATURED
        featuredIcon.isGone = !featured
        trailingIcon.isGone = !featured
        // 24dp is the 4dp + 4dp padding plus two 6dp icons and two 2dp margins; without icons only
        // the 8dp of padding is reserved.
        val iconGapWidth = if (featured) SizeUtil.dpToPx(24f) else SizeUtil.dpToPx(8f)
        // Example: maxWidth 131 px with 24dp = 72 px caps the title at 59 px; a negative result is
        // clamped to 0.
        titleView.maxWidth = (maxWidth - iconGapWidth).coerceAtLeast(0)
        titleView.text = tag.text
        isGone = false
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.inspiration_cover_card_gap)
        setPadding(SizeUtil.dpToPx(4f), 0, SizeUtil.dpToPx(4f), 0)
        featuredIcon.setImageResource(R.drawable.inspiration_cover_card_featured_icon)
        addView(
            featuredIcon, createIconParams(0, SizeUtil.dpToPx(2f))
        )
        titleView.setTextColor(Color.WHITE)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        titleView.includeFontPadding = false
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        addView(titleView, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        trailingIcon.setImageResource(R.drawable.inspiration_cover_card_trailing_chevron)
        addView(
            trailingIcon, createIconParams(SizeUtil.dpToPx(2f), 0)
        )
        isGone = true
    }
}
