/*
 * Lays out a role name of up to two lines, ellipsized at the end, with an optional small icon
 * placed just after the last line of text. setRoleName stores the name, the icon flag and the
 * width cap, then requests layout. onMeasure takes the icon's space out of the width budget before
 * measuring the text. onLayout then reads the text's Layout to put the icon after the last line,
 * vertically centered on it.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.max

internal class AssetCharacterRoleNameRowView(context: Context) : FrameLayout(context) {
    private val nameText: TextView
    private val iconView: ImageView
    private var iconVisible = false
    /**
     * Width cap in pixels, never below 24dp; setRoleName replaces it.
     */
    private var maxWidth = dpToPx(context, 24)
    private val gap = dpToPx(context, 4)
    private val iconSize = dpToPx(context, 12)

    init {
        nameText = TextView(context).apply {
            textSize = 13f
            setTextColor(Color.WHITE)
            typeface = mediumTypeface()
            includeFontPadding = false
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 2
            setShadowLayer(4f, 0f, 0f, Color.argb(77, 0, 0, 0))
        }
        iconView = ImageView(context).apply {
            setImageResource(R.drawable.ic_creation_library_ai_gen)
            alpha = 0.6f
            visibility = GONE
        }
        clipChildren = false
        clipToPadding = false
        addView(nameText)
        addView(iconView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val requestedWidth = MeasureSpec.getSize(widthMeasureSpec)
        // AT_MOST and EXACTLY are clamped to maxWidth, UNSPECIFIED uses maxWidth, and the result
        // is floored at 24dp; e.g. requested 300px with a cap of 120px gives 120px.
        val targetWidth = when (widthMode) {
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY,
            -> requestedWidth.coerceAtMost(maxWidth)

            else -> maxWidth
        }.coerceAtLeast(dpToPx(context, 24))
        // Reserving icon plus gap up front keeps room for the icon after the text. E.g. at density
        // 2, a 120px target minus 32px leaves 88px for text, never less than 8dp.
        val reserveWidth = if (iconVisible) iconSize + gap else 0
        val availableTextWidth = (targetWidth - reserveWidth).coerceAtLeast(dpToPx(context, 8))
        nameText.measure(
            MeasureSpec.makeMeasureSpec(availableTextWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        if (iconVisible) {
            iconView.measure(
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
            )
        }
        // EXACTLY keeps the parent's width even above the cap; otherwise the width hugs the text
        // plus the reserve.
        val desiredWidth = if (widthMode == MeasureSpec.EXACTLY) {
            requestedWidth
        } else {
            (nameText.measuredWidth + reserveWidth).coerceAtMost(targetWidth)
        }
        // Height is the taller of text and icon, so a short single line still fits the 12dp icon.
        val desiredHeight = max(nameText.measuredHeight, if (iconVisible) iconSize else 0)
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    fun setRoleName(name: String, iconVisible: Boolean, maxWidth: Int) {
        nameText.text = name
        this.iconVisible = iconVisible
        this.maxWidth = maxWidth.coerceAtLeast(dpToPx(context, 24))
        iconView.visibility = if (iconVisible) VISIBLE else GONE
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        nameText.layout(0, 0, nameText.measuredWidth, nameText.measuredHeight)
        if (!iconVisible) return

        // Before the text has a Layout, the icon keeps whatever position it had.
        val layout = nameText.layout ?: return
        val lastLineIndex = (layout.lineCount - 1).coerceAtLeast(0)
        // The last line's right edge can be left of the measured width when the line wraps or is
        // ellipsized, so the icon follows the actual text.
        val iconLeft = (layout.getLineRight(lastLineIndex) + gap).toInt()
        val lineTop = layout.getLineTop(lastLineIndex)
        val lineHeight = layout.getLineBottom(lastLineIndex) - layout.getLineTop(lastLineIndex)
        // Centers the icon on the last line; e.g. a 34px line and a 24px icon give a 5px offset.
        val centeredTop = lineTop + (lineHeight - iconSize) / 2
        iconView.layout(iconLeft, centeredTop, iconLeft + iconSize, centeredTop + iconSize)
    }
}
