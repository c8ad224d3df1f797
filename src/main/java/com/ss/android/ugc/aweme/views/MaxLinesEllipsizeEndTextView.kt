/*
 * Limits a text view to maxLines lines and, when the text overflows or forceAddMore is set,
 * rewrites it as a shortened prefix followed by an end marker. The marker is endText or "...",
 * with an optional clickable span and a trailing ImageSpan. setText() stores the raw text in
 * originText and resets maxLength to -1. The next onMeasure() reads the laid-out text, stores the
 * visible end of the last allowed line in maxLength and calls setSpannableString(). That method
 * trims through addEndTextEllipsizeEnd() and sets the result, then restores maxLength, because its
 * own setText() cleared it.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

open class MaxLinesEllipsizeEndTextView : MentionTextView {
    var mEndTextCallBack: (() -> Unit)? = null
    /**
     * Number of leading endText characters left out of the clickable span: with endText "...more"
     * and 3, only "more" is clickable.
     */
    var defaultEndTextLength = 3
    /**
     * Restores defaults so a reused view does not keep an earlier item's end text, image, callback
     * or touch listener; maxLines falls back to defaultMaxLines.
     */
    fun reset(defaultMaxLines: Int = 3) {
        useMeasureWidth = false
        onEllipsized = null
        endText = null
        endImageSpan = null
        misLongDesc = false
        maxLines = defaultMaxLines
        defaultEndTextLength = 3
        setOnClickListener { }
        setOnTouchListener(null)
    }

    var forceAddMore = false
    var misLongDesc = false
    var onEllipsized: ((sequence: SpannableStringBuilder) -> Unit)? = null
    /**
     * pass to setText() of TextView
     */
    var originText: CharSequence? = null
    /**
     * When null, "..." is appended and no clickable span is added.
     */
    var endText: String? = null
    var endImageSpan: ImageSpan? = null
    var optLineBreak = false
    var optLineBreakForPunctuation = false
    /**
     * Uses measuredWidth minus horizontal padding instead of textViewWidth as the layout width in
     * both re-layout paths.
     */
    var useMeasureWidth = false
    var fixLastLineSpanPos = false
    /**
     * visible end of the text computed in onMeasure(), -1 until then
     */
    @JvmField
    var maxLength = -1
    /**
     * Layout width in pixels for the re-layout paths; the optLineBreak path runs only when this is
     * 0 or more.
     */
    var textViewWidth = -1f
    var endClickableColor=R.color.white
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * @param sequence Should be "originText" or "text with span"
     * @return result will pass to setText()
     */
    fun addEndTextEllipsizeEnd(sequence: CharSequence): CharSequence {
        var sequence = sequence
        // Local copy, so appending the image slot below never changes the endText property.
        var endText = this.endText ?: "..."
        val endImageSpan = endImageSpan

        if (endImageSpan != null) {
            // The space is the character the ImageSpan covers, so the image follows the text.
            endText += " "
            if (endImageSpan.drawable.bounds.isEmpty) {
                // A drawable without bounds would draw at zero size, so it is sized as a square
                // one text line high.
                endImageSpan.drawable.setBounds(0, 0, lineHeight, lineHeight)
            }

            Log.i(TAG, "addEndTextEllipsizeEnd() bounds: ${endImageSpan.drawable.bounds}")
        }

        if (fixLastLineSpanPos) {
            sequence = getFixLastLineBreakSequence(sequence, endText)
        } else {

            if (optLineBreak && textViewWidth >= 0) {
                sequence = getOptLineBreakSequence(sequence, endText)
            } else {
                // Character-count path: room is reserved for the marker. For example, maxLength
                // 120 and "...more" (7 chars) keep the first 113 characters. A marker longer than
                // maxLength returns the text untouched and skips onEllipsized.
                val actualMaxLength = maxLength - endText.length
                if (actualMaxLength < 0) return sequence

                if (sequence.length > actualMaxLength) {
                    sequence = sequence.subSequence(0, actualMaxLength)
                }
            }
        }

        val ssb = SpannableStringBuilder(sequence).append(endText)
        if(this.endText!=null){
            // The span starts defaultEndTextLength characters into the marker, capped at its
            // length, and runs to the marker's end.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Repeated taps that NoDoubleClickUtils reports as a double click are ignored.
                    if(NoDoubleClickUtils.isDoubleClick(view))return
                    mEndTextCallBack?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context,endClickableColor)
                    ds.isUnderlineText = false
                }
            }, sequence.length+minOf(defaultEndTextLength, endText.length),
                    sequence.length + endText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (endImageSpan != null) {
            // Covers only the marker's last character, which is the space added above.
            ssb.setSpan(endImageSpan, sequence.length + endText.length - 1,
                    sequence.length + endText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Lets the caller change the builder in place before it becomes the text.
        onEllipsized?.invoke(ssb)
        return ssb
    }

    override fun setMaxSize(size: Int) {
        // intentionally ignored
    }

    /**
     * Returns the absolute index where a line that starts at start and is at most availableWidth
     * wide would end. By default this is the first line end of a StaticLayout over that range.
     * With optLineBreakForPunctuation it is start plus the number of characters Paint.breakText
     * fits.
     */
    private fun breakLastLine(sequence: CharSequence, start: Int, end: Int, availableWidth: Float): Int {
        return if (!optLineBreakForPunctuation) {
            StaticLayout(
                sequence, start, end, paint, availableWidth.toInt(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
            ).getLineEnd(0)
        } else {
            start + paint.breakText(sequence, start, end, true, availableWidth, null)
        }
    }

    /**
     * Keeps the first maxLines-1 laid-out lines intact and shortens the last one so the end marker
     * fits beside it.
     */
    private fun getFixLastLineBreakSequence(sequence: CharSequence, ellipsizeEnd: String): CharSequence {
        var sequence = sequence
        val availableWidth: Float
        if (useMeasureWidth) {
            availableWidth = (this.measuredWidth - this.paddingLeft - this.paddingRight).toFloat()
        } else {
            availableWidth = textViewWidth
        }
        val measuredLayout: Layout = StaticLayout(
            sequence, 0, sequence.length,
            this.paint, availableWidth.toInt(), Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false
        )
        if (measuredLayout.lineCount > maxLines || forceAddMore) {
            val maxLines = if (forceAddMore && measuredLayout.lineCount < maxLines) measuredLayout.lineCount else maxLines
            // A limit below 1 would ask for line -1, so the text is returned as is.
            if (maxLines < 1) return sequence
            val widthEnd =
                this.paint.measureText(ellipsizeEnd) + if (endImageSpan != null) lineHeight else 0
            val lastLineStart = measuredLayout.getLineStart(maxLines - 1)
            val newLastLineEnd =
                breakLastLine(sequence, lastLineStart, sequence.length, availableWidth - widthEnd - UIUtils.dip2Px(context, 3.0f))
                var endIndex = newLastLineEnd
                if (endIndex > 0 && sequence[endIndex - 1] == '\n') endIndex--
                while (endIndex > 0 && sequence[endIndex - 1] == '\uFEFF') endIndex--
                if (endIndex > 0 && sequence[endIndex - 1] == '\u2026') endIndex--
                if (endIndex <= sequence.length && lastLineStart <= sequence.length) {
                    // If nothing fits on the last line, the text ends where that line began.
                    sequence =
                        if (endIndex > lastLineStart) sequence.subSequence(0, endIndex) else sequence.subSequence(
                            0,
                            lastLineStart
                        )
            }

        }
        return sequence
    }

    private fun getOptLineBreakSequence(sequence: CharSequence, ellipsizeEnd: String): CharSequence {
        var sequence = sequence
        val availableWidth: Float
        if (useMeasureWidth) {
            availableWidth = (this.measuredWidth - this.paddingLeft - this.paddingRight).toFloat()
        } else {
            availableWidth = textViewWidth
        }
        val measuredLayout: Layout = StaticLayout(
            sequence, 0, sequence.length,
            this.paint, availableWidth.toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false
        )
        if (measuredLayout.lineCount > maxLines || forceAddMore) {
            val maxLines = if (forceAddMore && measuredLayout.lineCount < maxLines) measuredLayout.lineCount else maxLines
            if (maxLines < 1) return sequence

            var widthEnd = this.paint.measureText(ellipsizeEnd)
            if (endImageSpan != null) widthEnd += lineHeight.toFloat()

            val lastLineStart = measuredLayout.getLineStart(maxLines - 1)
            // Same cut as the fixed path, but the rebuilt text always starts the last line after a
            // newline, which is added if the kept lines don't already end in one.
            val newSequence = SpannableStringBuilder()
            newSequence.append(sequence.subSequence(0, lastLineStart))

            if (newSequence.isNotEmpty() && newSequence.last() != '\n') //判断是否回车换行
                newSequence.append('\n')

            val lastLineBreakEnd = breakLastLine(sequence, lastLineStart, sequence.length,
                    availableWidth - widthEnd - UIUtils.dip2Px(context, 3.0f))

            var breakEnd = lastLineBreakEnd
            if (breakEnd > 0 && sequence[breakEnd - 1] == '\n') breakEnd--
            while (breakEnd > 0 && sequence[breakEnd - 1] == '\uFEFF') breakEnd--
            if (breakEnd > 0 && sequence[breakEnd - 1] == '\u2026') breakEnd--
            if (breakEnd > lastLineStart) {
                newSequence.append(sequence.subSequence(lastLineStart, breakEnd))
            }

            sequence = newSequence
        }
        return sequence
    }

    /**
     * Every text change, including the one setSpannableString() makes, clears maxLength so
     * onMeasure() recomputes it, and drops the reference to any pending posted truncation.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        maxLength = -1
        postSetText = null
        originText = text
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (maxLength < 0) {
                val textLayout = layout
                if (textLayout.lineCount > maxLines) {
                    misLongDesc = true
                    // For example, if the visible end of line maxLines is offset 140, maxLength
                    // becomes 140 and the marker is fitted within it.
                    maxLength = textLayout.getLineVisibleEnd(maxLines - 1)
                    setSpannableString()
                } else if (textLayout.lineCount >= 1) {
                    if (forceAddMore) {
                        misLongDesc = true
                        maxLength = textLayout.getLineVisibleEnd(textLayout.lineCount - 1)
                        setSpannableString()
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions during measuring are reported instead of propagating out of the layout
            // pass.
            CrashlyticsWrapper.catchException(e)
        }
    }

    var postSetText: Runnable? = null
    private fun setSpannableString() {
        val oldMaxLength = maxLength
        // With optLineBreak, trimming is posted to run after this measure pass and works on
        // originText. Each call replaces the pending runnable, and the identity check makes a
        // replaced runnable do nothing.
        if (optLineBreak && textViewWidth >= 0) {
            removeCallbacks(postSetText)
            postSetText = object : Runnable {
                override fun run() {
                    if (this === postSetText) {
                        postSetText = null
                        setText(addEndTextEllipsizeEnd(originText ?: ""))
                        maxLength = oldMaxLength
                    }
                }
            }
            post(postSetText)
        } else {
            // Trims the current text, which may already carry spans, rather than originText.
            setText(addEndTextEllipsizeEnd(text))
            // The setText() above reset maxLength to -1; restoring it stops the next onMeasure()
            // from trimming the already trimmed text again.
            maxLength = oldMaxLength
        }
    }

    fun setClickEndTextCallBack(callBack: () -> Unit) {
        this.mEndTextCallBack = callBack
    }

    companion object {
        private const val TAG = "EllipsizeEndTextView"
    }


}
