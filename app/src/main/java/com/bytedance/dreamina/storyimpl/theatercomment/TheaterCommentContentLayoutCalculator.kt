/*
 * Works out how a theater comment's text lays out in the panel and whether it needs a collapsed
 * form. measure builds the display string and derives the text width from the spec, then lays the
 * text out with StaticLayout. If the text runs past five lines, truncateToFit binary-searches the
 * longest prefix that still fits with the expand suffix, styled as it will be drawn. The result
 * carries both the collapsed and the expanded height.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentText
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import kotlin.math.roundToInt

internal object TheaterCommentContentLayoutCalculator {
    private const val COMMENT_TEXT_UNSCALED_SIZE_SP = 15
    private const val COLLAPSED_MAX_LINES = 5
    private const val LINE_HEIGHT_UNSCALED_SP = 21f
    /**
     * Six characters long, which matches the bold span range in styleExpandSuffix.
     */
    private const val EXPAND_SUFFIX = "... 展开"

    /**
     * 0xFF161823 exceeds Int.MAX_VALUE, so it is written as a Long and narrowed to the signed Int
     * ARGB that Paint expects.
     */
    private val COLLAPSED_TEXT_COLOR_ARGB = 0xFF161823L.toInt()

    fun measure(
        item: TheaterCommentItem,
        spec: TheaterCommentContentMeasureSpec,
    ): TheaterCommentContentLayout {
        val fullText = buildCommentText(item)
        val textWidthPx = computeTextWidth(spec, item)
        // An unknown panel width (spec default 0) or empty text yields zero heights and no
        // collapsing.
        if (textWidthPx <= 0 || fullText.isEmpty()) {
            return TheaterCommentContentLayout(
                fullText = fullText,
                collapsedText = fullText,
                isOverflowing = false,
                collapsedHeightPx = 0,
                expandedHeightPx = 0,
            )
        }

        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // Sizes are in sp and scaled by density times fontScale; at density 3 and fontScale
            // 1.2 the text is 54px and a line is 75.6px.
            textSize = COMMENT_TEXT_UNSCALED_SIZE_SP * computeScale(spec)
            color = COLLAPSED_TEXT_COLOR_ARGB
            // AbsoluteSizeSpan with dip=true multiplies its size by TextPaint.density, so the 13
            // size in styleExpandSuffix depends on this value.
            density = spec.density
        }
        val lineHeightPx = LINE_HEIGHT_UNSCALED_SP * computeScale(spec)

        val fullLayout = buildStaticLayout(fullText, paint, textWidthPx, lineHeightPx)
        // With a 75.6px line, text overflows past five lines or above 378.5px, the 0.5px absorbing
        // rounding.
        val isOver = fullLayout.lineCount > COLLAPSED_MAX_LINES ||
            fullLayout.height > COLLAPSED_MAX_LINES * lineHeightPx + 0.5f

        if (!isOver) {
            return TheaterCommentContentLayout(
                fullText = fullText,
                collapsedText = fullText,
                isOverflowing = false,
                collapsedHeightPx = fullLayout.height,
                expandedHeightPx = fullLayout.height,
            )
        }

        val collapsedText = truncateToFit(
            fullText = fullText,
            paint = paint,
            textWidthPx = (textWidthPx - spec.density * 16f).roundToInt().coerceAtLeast(1),
            lineHeightPx = lineHeightPx,
        )
        val collapsedDisplayText = styleExpandSuffix(collapsedText)
        val collapsedHeightPx = buildStaticLayout(
            collapsedDisplayText,
            paint,
            textWidthPx,
            lineHeightPx,
        ).height
        return TheaterCommentContentLayout(
            fullText = fullText,
            collapsedText = collapsedText,
            isOverflowing = true,
            collapsedHeightPx = collapsedHeightPx,
            expandedHeightPx = fullLayout.height,
        )
    }

    private fun buildCommentText(item: TheaterCommentItem): String {
        val content = TheaterCommentText.truncateContent(item.content)
        // Only non-top-level items with a replyToUser get the reply prefix; all others show the
        // content alone.
        val replyToUser = item.replyToUser?.takeIf { !item.isTopLevel } ?: return content
        return "回复 ${replyToUser.nickname}：$content"
    }

    private fun computeTextWidth(
        spec: TheaterCommentContentMeasureSpec,
        item: TheaterCommentItem,
    ): Int {
        if (spec.panelWidthPx <= 0) return 0
        // At 1080px and density 3, top-level text gets 1080 - 222 = 858px and replies get 1080 -
        // 360 = 720px.
        val reservedDp = if (item.isTopLevel) 74f else 120f
        return (spec.panelWidthPx - (reservedDp * spec.density)).roundToInt().coerceAtLeast(1)
    }

    private fun computeScale(spec: TheaterCommentContentMeasureSpec): Float =
        spec.density * spec.fontScale

    private fun buildStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        textWidthPx: Int,
        lineHeightPx: Float,
    ): StaticLayout {
        // Extra spacing is the target line height minus the font's natural ascent-to-descent
        // height, clamped at 0. With multiplier 1, each line comes out close to lineHeightPx.
        val naturalLineHeightPx = paint.fontMetrics.run { descent - ascent }
        val extraSpacingPx = (lineHeightPx - naturalLineHeightPx).coerceAtLeast(0f)
        return StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            paint,
            textWidthPx,
        ).setIncludePad(false)
            .setLineSpacing(extraSpacingPx, 1f)
            .build()
    }

    private fun truncateToFit(
        fullText: String,
        paint: TextPaint,
        textWidthPx: Int,
        lineHeightPx: Float,
    ): String {
        // The search runs over prefix lengths 0..length. A prefix that fits moves low up, and one
        // that fails moves high down. This relies on fitting getting no easier as the prefix
        // grows.
        var low = 0
        var high = fullText.length
        var bestCandidate = ""

        while (low <= high) {
            val mid = (low + high) / 2
            val rawCandidate = fullText.take(mid)
            // The prefix is passed through truncateContent again and trimmed, so no whitespace
            // sits before the suffix.
            val candidate = TheaterCommentText.truncateContent(rawCandidate).trim() + EXPAND_SUFFIX
            if (fitsInLines(candidate, paint, textWidthPx, lineHeightPx)) {
                bestCandidate = candidate
                low = mid + 1
            } else {
                high = mid - 1
            }
        }

        // If even the empty prefix fails, the suffix alone is returned.
        return bestCandidate.ifEmpty { EXPAND_SUFFIX }
    }

    private fun fitsInLines(
        candidate: String,
        paint: TextPaint,
        textWidthPx: Int,
        lineHeightPx: Float,
    ): Boolean {
        val spannableCandidate = styleExpandSuffix(candidate)
        val layout = buildStaticLayout(spannableCandidate, paint, textWidthPx, lineHeightPx)
        if (layout.lineCount > COLLAPSED_MAX_LINES) return false
        val lastLine = layout.lineCount - 1
        // A layout with no lines is treated as not fitting.
        if (lastLine < 0) return false
        // The last line, suffix included, must end within the width, with 0.5px tolerance.
        return layout.getLineRight(lastLine) <= textWidthPx + 0.5f
    }

    // Bolds the last six characters and shrinks the last two.
    private fun styleExpandSuffix(candidate: String): CharSequence {
        val start = candidate.length - 2
        // Text shorter than two characters is returned unstyled.
        if (start < 0) return candidate

        val expandStart = (candidate.length - 6).coerceAtLeast(0)
        return SpannableString(candidate).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                expandStart,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                AbsoluteSizeSpan(13, true),
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
