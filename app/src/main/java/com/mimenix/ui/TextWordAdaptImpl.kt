/*
 * Narrows a multi-line TextView's maxWidth to the width its text needs, either its widest laid-out
 * line or a balanced two-line split, instead of the full cap. init must run first: it binds the
 * view whose layout is requested when any setting changes, and it loads the four settings from
 * styled attributes. A host then calls adaptView for one TextView, or adaptGroup for a group's
 * direct children; a true result means some maxWidth was changed. measureBalancedWidth does the
 * word-based measuring, and each method first offers the call to PatchProxy.
 */
package com.mimenix.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import kotlin.math.max
import kotlin.math.min

class TextWordAdaptImpl {

    /**
     * Each setter stores only a changed value and then calls targetView.requestLayout(), so
     * changing a value before init has bound targetView throws. When the patch reports supported,
     * the value is not stored.
     */
    var fitToLines: Boolean = false
        set(value) {
            // the patch receives boolean arguments as bytes
            if (PatchProxy.proxy(
                    arrayOf((if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 34954
                ).isSupported
            ) {
                return
            }
            if (value != field) {
                field = value
                targetView.requestLayout()
            }
        }
    private lateinit var targetView: View
    /**
     * Upper bound on any measured width. Float.MAX_VALUE means there is no bound.
     */
    var maxWidthLimit: Float = Float.MAX_VALUE
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value), this, changeQuickRedirect, false, 34956
                ).isSupported
            ) {
                return
            }
            if (value != field) {
                field = value
                targetView.requestLayout()
            }
        }
    /**
     * A positive value smaller than the current text size makes fitTextView shrink the text to
     * that size before any width change. The value -1 turns this off.
     */
    var minTextSize: Float = -1f
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value), this, changeQuickRedirect, false, 34960
                ).isSupported
            ) {
                return
            }
            if (value != field) {
                field = value
                targetView.requestLayout()
            }
        }
    /**
     * When true and the text has several newline-separated paragraphs, each paragraph is sized on
     * its own.
     */
    var splitOnNewline: Boolean = true
        set(value) {
            // the patch receives boolean arguments as bytes
            if (PatchProxy.proxy(
                    arrayOf((if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 34959
                ).isSupported
            ) {
                return
            }
            if (value != field) {
                field = value
                targetView.requestLayout()
            }
        }

    /**
     * Returns true only when it wrote a new maxWidth.
     */
    private fun fitTextView(view: TextView): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false, 34961
        )
        if (proxy.isSupported) {
            return (proxy.result as Boolean)
        }
        // There is nothing to do when the view is gone, is not laid out yet, is empty, fits on a
        // single line, or is already narrower than its maxWidth cap.
        if (view.visibility == View.GONE || view.layout == null ||
            view.text.isNullOrEmpty() || view.lineCount <= 1 || view.measuredWidth < view.maxWidth
        ) {
            return false
        }

        // 适配最小字号
        if (minTextSize > 0 && minTextSize < view.paint.textSize) {
            // Width fitting waits for a later call at the new size. By then textSize equals
            // minTextSize, so this branch is skipped.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
            return false
        }

        val words = view.text.split("\n")
        if (words.isEmpty()) {
            return false
        }
        // With explicit newlines and splitOnNewline, the target is the widest paragraph, measured
        // unwrapped when it fits and balanced otherwise.
        val targetSize = when (splitOnNewline && words.size != 1) {
            // Example: with maxWidth 300 and paragraphs measuring 120 and 500, the second is
            // balanced, say to 260, and the target becomes max(120, 260) = 260.
            true -> words.fold(0f) { t, s ->
                val w = view.paint.measureText(s)
                max(t, if (w <= view.maxWidth) w else measureBalancedWidth(s, view.paint, view.maxWidth.toFloat(), maxWidthLimit))
            }
            false -> {
                var adaptSize = 0f

                // 直接适配多行文本宽度
                if (view.lineCount <= view.maxLines) {
                    for (lineIdx in 0 until view.lineCount) {
                        val endIdx = view.layout.getLineEnd(lineIdx)
                        if (endIdx > 0 && endIdx <= view.text.length) {
                            val char = view.text[endIdx - 1]
                            // With fitToLines, a line that ends mid-word abandons the laid-out
                            // widths for the balanced measure below. Mid-word means not at the end
                            // of the text and not on a space, tab or newline.
                            if (fitToLines && endIdx != view.text.length && char != ' ' && char != '\t' && char != '\n') {
                                adaptSize = -1f
                                break
                            }
                            adaptSize = max(
                                adaptSize,
                                view.paint.measureText(
                                    view.text.subSequence(
                                        view.layout.getLineStart(lineIdx), endIdx
                                    ).toString()
                                )
                            )
                        }
                    }
                }

                // 适配多行文本宽度
                if (adaptSize <= 0) {
                    val text = words[0].trim().toString()
                    adaptSize = measureBalancedWidth(text, view.paint, view.maxWidth.toFloat(), maxWidthLimit)
                }
                adaptSize
            }
        }

        // 更改控件最大宽度
        if (targetSize > 0) {
            // Padding is added back and the sum is truncated. For example, padding 8 + 8 with a
            // target of 200.4 gives (16 + 200.4 + 3).toInt() = 219.
            val newWidth = (view.paddingLeft + view.paddingRight + targetSize + 3).toInt()
            if (newWidth != view.maxWidth) {
                view.maxWidth = newWidth
                return true
            }
        }
        return false
    }

    fun adaptGroup(group: ViewGroup): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(group),
            this,
            changeQuickRedirect,
            false, 34955
        )
        return if (proxy.isSupported) {
            return (proxy.result as Boolean)
        } else {
            var result = false
            // Only direct children that are TextViews are adapted. adaptView is called before the
            // || operator, so every child is fitted even after an earlier one returned true.
            repeat(group.childCount) { index ->
                group.getChildAt(index)?.let {
                    (it as? TextView)?.let { tv -> result = adaptView(tv) || result }
                }
            }
            result
        }
    }

    fun adaptView(view: TextView): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(view),
            this,
            changeQuickRedirect,
            false, 34957
        )
        return if (proxy.isSupported) {
            return (proxy.result as Boolean)
        } else {
            fitTextView(view)
        }
    }

    fun init(targetView: View, context: Context, attrs: AttributeSet?) {
        if (PatchProxy.proxy(
                arrayOf(targetView, context, attrs), this, changeQuickRedirect, false, 34958
            ).isSupported
        ) {
            return
        }
        // targetView must be set before the setters below run, because each one calls
        // targetView.requestLayout() when its value changes.
        this.targetView = targetView
        attrs?.let {
            val columnTypeArray = context.obtainStyledAttributes(
                it, intArrayOf(
                    R.attr.adq,
                    R.attr.adr,
                    R.attr.ads,
                    R.attr.adt
                )
            )
            fitToLines = columnTypeArray.getBoolean(1, false)
            // The index order follows the array: 0 (adq) sets maxWidthLimit, 1 (adr) sets
            // fitToLines, 2 (ads) sets minTextSize and 3 (adt) sets splitOnNewline. Missing
            // attributes keep the defaults.
            maxWidthLimit = columnTypeArray.getDimension(0, Float.MAX_VALUE)
            minTextSize = columnTypeArray.getDimension(2, -1f)
            splitOnNewline = columnTypeArray.getBoolean(3, true)
            columnTypeArray.recycle()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns the narrowest width at which the text either fits on one line within
         * maxLinwWidth or splits at one word boundary into two lines. The result is never more
         * than widthLimit.
         */
        fun measureBalancedWidth(text: String, paint: Paint, maxLinwWidth: Float, widthLimit: Float): Float {
            val proxy = PatchProxy.proxy(
                arrayOf(text, paint, maxLinwWidth, widthLimit),
                this,
                changeQuickRedirect,
                false,
                34953
            )
            return if (proxy.isSupported) {
                return (proxy.result as Float)
            } else {
                if (text.isEmpty()) return 0f
                // Splits on single spaces and tabs, so a run of separators leaves empty fragments,
                // and those add 0 width.
                val fragments = text.split(" ", "\t")
                var optimized = 0f
                if (fragments.size == 1) {
                    // 无法分词，返回实际宽度
                    optimized = paint.measureText(fragments[0])
                } else {
                    val widthList = FloatArray(fragments.size)
                    fragments.forEachIndexed { idx, s ->
                        val w = if (s.isEmpty()) 0f else paint.measureText("$s ")
                        if (w >= widthLimit) {
                            return widthLimit
                        }
                        // widthList holds running totals, so widthList[i] is the width of
                        // fragments 0 to i on one line.
                        widthList[idx] = (if (idx == 0) 0f else widthList[idx - 1]) + w
                    }

                    val totalWidth = widthList.last()
                    if (totalWidth <= maxLinwWidth) {
                        // 未超过可用宽度
                        return totalWidth
                    }

                    if (fragments.size == 2) {
                        optimized = max(widthList[0], totalWidth - widthList[0])
                    } else {
                        optimized = Float.MAX_VALUE
                        // Tries each split point and keeps the smallest of the larger halves.
                        // Totals of 40, 90 and 150 against a maxLinwWidth of 100 give max(110, 40)
                        // = 110, max(60, 90) = 90 and 150, so the result is 90. The last index
                        // yields the whole width and never beats a real split.
                        repeat(fragments.size) {
                            val tempWidth = widthList[it]
                            val currentWidth = max(totalWidth - tempWidth, tempWidth)
                            optimized = min(optimized, currentWidth)
                        }
                    }
                }
                min(optimized, widthLimit)
            }
        }
    }
}
