/*
 * Shortens a TextView's text to one or two lines ending in "...", with a blank indent of textWidth
 * pixels before the first character. setupFoldFormat sets the full text and maxLines, then waits
 * for one global layout pass before calling foldText, because foldText reads the measured
 * textView.layout. foldText puts a zero-width space at index 0 and covers it with a
 * TransparentWidthSpan, which creates the indent. It calls the callback only when text was
 * actually cut. When folding is disabled, the full text gets the same indent and no line limit.
 */
package com.bytedance.ralmedor.inspiration.view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

object TextViewFoldHelper {

    fun foldText(
        textView: TextView,
        rawText: CharSequence,
        textWidth: Int,
        effectText : String,
        maxLine: Int,
        callback: () -> Unit
    ) {
        val patch = PatchProxy.proxy(arrayOf(textView, rawText, textWidth, effectText, maxLine, callback), this, changeQuickRedirect, false, 1569)
        if (patch.isSupported) {
            return
        }
        // Without a layout the view is not measured yet; nothing changes, which is why the call is
        // deferred to onGlobalLayout.
        val layout = textView.layout ?: return
        val maxWidth = layout.width
        val paint = textView.paint

        val start = layout.getLineStart(0)
        val end = layout.getLineEnd(0)
        val textWidthF = textWidth.toFloat()
        // The first line loses textWidth to the indent; e.g. a 600 px layout with an 80 px indent
        // leaves 520 px.
        val maxWidthF = maxWidth - textWidthF

        // The whole text is measured as a single line, and truncation is tried if it
        // overflows the indented width or contains a line break.
        val processText = textView.paint.measureText(rawText.toString())
        val display = SpannableStringBuilder()
        var isFold = false
        if (processText > maxWidthF || rawText.contains('\n')) {

            // The zero-width space is the character the indent span replaces. For a maxLine other
            // than 1 or 2, this full text is shown unchanged.
            var defaultText = "\u200b" + rawText

            var reply = defaultText
            val defaultClickText = "..." + effectText
            // Reserves room for "..." plus effectText, with 5dp extra, on the last shown line.
            val clickTextWidth =
                paint.measureText(defaultClickText) + DisplayUtils.dp2px(5)
            when (maxLine) {
                // One line always counts as folded. breakText returns how many characters fit in
                // width minus click text minus indent, e.g. 600−60−80 = 460 px, and the text is
                // then cut at its first newline.
                1 -> {
                    isFold = true
                    val firstLineText =
                        rawText.subSequence(start, paint.breakText(rawText, start, end, true, maxWidth - clickTextWidth - textWidthF, null) + start)
                    val firstOnly = firstLineText.toString().let {
                        if (it.contains('\n')) {
                            it.substringBefore('\n')
                        } else {
                            it
                        }
                    }
                    reply = "\u200b$firstOnly..."
                }

                2 -> {
                    // This is the character offset where the indented first line fills maxWidthF.
                    val firstLineEndIndex =
                        start + paint.breakText(rawText, start, end, true, maxWidthF, null)

                    val secondLineEndIndex =
                        if (layout.lineCount < 2) {
                            layout.getLineEnd(0)
                        } else {
                            layout.getLineEnd(1)
                        }
                    // The second line has no indent and only reserves space for the click text.
                    val secondLineWidth = maxWidth - clickTextWidth
                    val secondLineEndIndexTrue =
                        if (paint.measureText(
                                rawText.subSequence(
                                    firstLineEndIndex,
                                    secondLineEndIndex
                                ).toString()
                            ) > secondLineWidth
                        ) {
                            // 抛弃最后的字符
                            paint.breakText(
                                rawText,
                                firstLineEndIndex,
                                secondLineEndIndex,
                                true,
                                secondLineWidth,
                                null
                            ) + firstLineEndIndex
                        } else {
                            secondLineEndIndex
                        }
                    val firstLine = rawText.subSequence(0, firstLineEndIndex).toString()
                    // Only text before a newline is kept, so the shown block never spans more than
                    // two lines.
                    val secondLine =
                        rawText.subSequence(firstLineEndIndex, secondLineEndIndexTrue).toString()
                            .let {
                                // 文字换行
                                if (it.contains('\n')) {
                                    it.substringBefore('\n')
                                } else {
                                    it
                                }
                            }
                    // The text counts as folded only when the shown second line stops short of
                    // the text end.
                    if (firstLineEndIndex + secondLine.length < rawText.length) {
                        isFold = true
                        reply = "\u200b$firstLine$secondLine..."
                    } else {
                        reply = "\u200b$firstLine$secondLine"
                    }
                }
            }

            display.append(reply)
            // The span covers only index 0, the zero-width space, and turns it into textWidth
            // pixels of blank space.
            display.setSpan(
                TransparentWidthSpan(textWidth),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The callback runs after the text is built but before it is assigned to the view.
            if (isFold) {
                callback()
            }

        } else {
            // The text fits on one indented line and has no newline, so it is shown whole with the
            // same indent.
            display.append("\u200b$rawText")
            display.setSpan(
                TransparentWidthSpan(textWidth),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = display
        // LinkMovementMethod passes taps to any clickable spans in the text.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupFoldFormat(
        textView: TextView,
        x : String,
        fullText: String,
        textWidth: Int,
        maxLine: Int,
        enable: Boolean,
        expandText: String,
        clickExpand: () -> Unit
    ) {
        val patch = PatchProxy.proxy(arrayOf(textView, x, fullText, textWidth, maxLine,enable,expandText,clickExpand), this, changeQuickRedirect, false, 1570)
        if (patch.isSupported) {
            return
        }
        // When enabled, the text is folded after layout. Otherwise the full text is shown right
        // away with no line limit.
        if (enable) {
            // maxLines and the raw text are set first, so the coming layout has the line breaks
            // that foldText reads.
            textView.maxLines = maxLine
            textView.text = fullText
            textView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val patch = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1566)
                    if (patch.isSupported) {
                        return
                    }
                    // The listener removes itself before folding, so it runs once even though
                    // setting new text triggers another layout.
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Errors from folding are logged, not thrown, and the tag is set to "done"
                    // only when folding finishes.
                    try {
                        foldText(
                            textView,
                            fullText,
                            textWidth,
                            expandText,
                            maxLine,
                            clickExpand
                        )
                        textView.tag = "done"
                    } catch (e: Throwable) {
                        BLog.e("TextViewFoldHelper", "processText error $e")
                    }
                }
            })
        } else {
            // The line limit is lifted so the whole indented text can wrap freely.
            textView.maxLines = Int.MAX_VALUE
            val display = SpannableStringBuilder()
            display.append("\u200b$fullText")
            display.setSpan(
                TransparentWidthSpan(textWidth),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = display
        }

    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
