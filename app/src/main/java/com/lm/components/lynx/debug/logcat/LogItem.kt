/*
 * Builds one styled, tappable row of text for a logcat event shown in a debug list, and supplies
 * the list item's title, spacing and equality. The row holds, in order: the time, the event type,
 * the event name, an outcome for async events, a filter link, and, when detail mode is on, a
 * shortened JSON line. Each link is a ClickableSpan that calls back into the event or into
 * YxLynxModule.logcat. The row is built once, on the first read of displayText, and then reused.
 */
package com.lm.components.lynx.debug.logcat

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.widget.FilterOption
import com.lm.components.lynx.debug.widget.IAdapterItem
import com.lm.components.lynx.debug.widget.filterByOption

class LogItem constructor(val log: LogcatEvent) : IAdapterItem {

    /**
     * The title joins the hash of the event's runtime class with log.code, so two events of
     * different classes that share a code get different titles.
     */
    override val title: String = "${log.javaClass.hashCode()}_${log.code}"

    /**
     * The text is built once, on first read of displayText. Later changes to log or to
     * FloatingLogViewer.showDetail do not show up in an item already built.
     */
    private val content = lazy {
        SpannableStringBuilder().apply {
            append(log.formatTime).append(" ")
            // type
            val typeSpan = ForegroundColorSpan(Color.LTGRAY)
            // The offset is taken before the append so that the span covers only the bracketed
            // type text; every later span uses the same start-then-append pattern.
            var start = length
            append("[${log.eventType.name}]").setSpan(typeSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)

            append(" ")
            // method
            val methodSpan = StyleSpan(BOLD)
            start = length
            // Tapping the event name opens the JSON viewer with the one-argument call, unlike the
            // outcome links below.
            val methodClickable = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    val context = widget.context
                    log.openJsonViewer(context)
                }
            }
            append(log.name).setSpan(methodClickable, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
            // Two spans cover the same range: the clickable span draws the underline and this one
            // adds bold.
            setSpan(methodSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)

            // callback
            if (log is IAsyncEvent) {
                append(" ")
                // callbackSuccess is checked for true, false and any other value; in the last case
                // (for example null) only the leading space is added, with no duration and no
                // outcome link.
                when (log.callbackSuccess) {
                    true -> {
                        // With callbackDuration 35 this appends " [+35ms] " before the coloured
                        // outcome word.
                        append(" ").append("[+${log.callbackDuration}ms]").append(" ")
                        val successSpan = ForegroundColorSpan(Color.GREEN)
                        start = length
                        val clickableSpan = object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = true
                            }

                            override fun onClick(widget: View) {
                                val context = widget.context
                                // This opens the same viewer as the name link, but with 1 as a
                                // second argument.
                                log.openJsonViewer(context, 1)
                            }
                        }
                        append("success").setSpan(clickableSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(successSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    false -> {
                        append(" ").append("[+${log.callbackDuration}ms]").append(" ")
                        // error
                        val errorSpan = ForegroundColorSpan(Color.RED)
                        start = length
                        val clickableSpan = object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = true
                            }

                            override fun onClick(widget: View) {
                                val context = widget.context
                                log.openJsonViewer(context, 1)
                            }
                        }
                        append("fail").setSpan(clickableSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(errorSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)

                    }
                    else -> {

                    }
                }

            }

            append("  |  ")
            // filter
            val errorSpan = ForegroundColorSpan(Color.YELLOW)
            start = length
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    // If YxLynxModule.logcat is null, the tap does nothing; otherwise the filter
                    // for this event's type is set to match the event's name.
                    YxLynxModule.logcat?.updateLogcatEventFilter(log.eventType) {
                        filterByOption(FilterOption(CommonFilter(log.name), 0, false))
                    }
                }
            }
            append("filter").setSpan(clickableSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(errorSpan, start, length, SPAN_INCLUSIVE_EXCLUSIVE)

            // showDetail is read only while the text is first built, so switching it later does
            // not change rows that were already built.
            if (FloatingLogViewer.showDetail) {
                // Newlines are stripped before the cut, so a 500-character JSON string shows its
                // first 200 characters on one line; a null JSON gives an empty string, and no
                // detail line is added.
                val detailInfo = log.buildJson()?.toString()?.replace("\n", "")?.take(200) ?: ""
                if (detailInfo.isNotEmpty()) {
                    val span = ForegroundColorSpan(Color.LTGRAY)
                    start = length
                    append("\n" + detailInfo)
                    setSpan(span, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }.let {
            // SpannedString is immutable, so the cached text and its spans cannot be changed
            // through displayText.
            SpannedString(it)
        }
    }

    override val displayText: CharSequence
        get() {
            return content.value
        }

    override fun setBounds(rect: Rect) {
        // The left and right insets get the full itemOffset and the top and bottom get half; with
        // an itemOffset of 16 the rect becomes (16, 8, 16, 8).
        rect.set(itemOffset, itemOffset / 2, itemOffset, itemOffset / 2)
    }

    override fun bindTextView(view: TextView) {
        // After the default binding, the text colour is forced to white and the view is capped at
        // three lines, so a long detail line can be cut off.
        super.bindTextView(view)
        view.setTextColor(Color.WHITE)
        view.maxLines = 3
    }

    /**
     * Equality rests only on log, so two items that wrap equal events are equal; this matches
     * hashCode below, which uses only log's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogItem) return false

        if (log != other.log) return false

        return true
    }

    override fun hashCode(): Int {
        return log.hashCode()
    }

    override fun toString(): String {
        return "LogItem(log=$log)"
    }

}
