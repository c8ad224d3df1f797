/*
 * Builds the clickable, coloured text row for one SE debug log entry and opens a JSON viewer when
 * part of that text is tapped. `displayText` builds its spans lazily from the concrete log
 * subtype, then freezes the result as a `SpannedString`. Each clickable span calls `showJson` with
 * a key name. `showJson` converts the log to JSON and passes the key's position as the default
 * selection. `bindTextView` and `setBounds` style the row, giving session entries a tint and a
 * bottom value that depend on whether the session is closed.
 */
package com.lm.components.lynx.debug.logcat.se

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lm.components.lynx.debug.JSONSrc
import com.lm.components.lynx.debug.JSONSrcItem
import com.lm.components.lynx.debug.util.truncate
import com.lm.components.lynx.debug.widget.IAdapterItem
import com.lm.components.lynx.utils.openJsonViewer

class LogItem(val index: Int, val log: SELog) : IAdapterItem {
    /**
     * Built from the class hash and the payload only, so two items whose logs share a payload get
     * the same title even when their indices differ.
     */
    private val uniqueKey = LogItem::class.java.hashCode().toString() + "_" + log.getPayload()
    override val title: String get() = uniqueKey
    /**
     * Computed once, on the first `displayText` read, and cached; if the log's status or duration
     * changes afterwards, this item's text is not rebuilt.
     */
    private val content = lazy {
        SpannableStringBuilder().run {
            val item = this@LogItem
            // Common prefix for every subtype, e.g. index 3 gives "[#3] " followed by the category
            // and a space.
            append("[#${item.index}] ${item.log.category} ")
            when (val log = item.log) {
                is SessionLog -> {
                    append(log.getTag())
                }
                is UpsertLog -> {
                    val requestSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                        override fun onClick(widget: View) {
                            showJson(widget.context, "request")
                        }
                    }
                    // The start is captured before appending, so the underline and click cover
                    // exactly the tag; with INCLUSIVE_EXCLUSIVE, the newline appended at the end
                    // stays outside the span.
                    val start = length
                    append(truncate(log.getTag()))
                    setSpan(requestSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("\n")
                    // Only a finished call gets the duration and a tappable result; while RUNNING,
                    // plain "running" is shown with no response link.
                    if (log.status != AsyncSELog.Status.RUNNING) {
                        // Kotlin's vararg `append` writes both pieces, e.g. duration 120 gives
                        // "[+120ms] ".
                        append("[+${log.duration}ms]", " ")
                        val responseSpan = object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = true
                            }
                            override fun onClick(widget: View) {
                                showJson(widget.context, "response")
                            }
                        }
                        // `resStart` and `colorStart` hold the same offset, so the colour span and
                        // the response link cover the same "success" or "fail" word.
                        val resStart = length
                        // SUCCESS is green; any other finished status is drawn red and labelled
                        // "fail".
                        val color = if (log.status == AsyncSELog.Status.SUCCESS) holoGreenDark else holoRedDark
                        val colorSpan = ForegroundColorSpan(color)
                        val colorStart = length
                        append(if (log.status == AsyncSELog.Status.SUCCESS) "success" else "fail")
                        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(responseSpan, resStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        append("running")
                    }
                }
                is CoreApiLog -> {
                    val requestSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                        override fun onClick(widget: View) {
                            showJson(widget.context, "request")
                        }
                    }
                    // Same layout as UpsertLog, but it reads `callStatus` and `callDuration`, and
                    // the tag is appended without `truncate`.
                    val start = length
                    append(log.getTag())
                    setSpan(requestSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("\n")
                    if (log.callStatus != AsyncSELog.Status.RUNNING) {
                        append("[+${log.callDuration}ms]", " ")
                        val responseSpan = object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = true
                            }
                            override fun onClick(widget: View) {
                                showJson(widget.context, "response")
                            }
                        }
                        val resStart = length
                        val color = if (log.callStatus == AsyncSELog.Status.SUCCESS) holoGreenDark else holoRedDark
                        val colorSpan = ForegroundColorSpan(color)
                        val colorStart = length
                        append(if (log.callStatus == AsyncSELog.Status.SUCCESS) "success" else "fail")
                        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(responseSpan, resStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        append("running")
                    }
                }
                is EventBusLog -> {
                    val clickSpan1 = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                        override fun onClick(widget: View) {
                            showJson(widget.context, "request")
                        }
                    }
                    val start = length
                    append(log.getTag())
                    setSpan(clickSpan1, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("\n")
                    // The second link opens the viewer on the "messages" key rather than on
                    // "request".
                    val clickSpan2 = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                        override fun onClick(widget: View) {
                            showJson(widget.context, "messages")
                        }
                    }
                    val resStart = length
                    val colorSpan = ForegroundColorSpan(holoGreenDark)
                    val colorStart = length
                    // Shows the message count, e.g. two messages give "2 received", in green
                    // regardless of the event status.
                    append(log.messages.size.toString() + " received")
                    setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(clickSpan2, resStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("\n")
                    // The event status is appended as plain text on its own line, with no span.
                    append(log.eventInfo.status)
                }
                is CustomInfoLog -> {
                    // The type label is bracketed and placed on its own line; the source below it
                    // is the link.
                    append("[${log.typeLabel}]", "\n")
                    val clickSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                        override fun onClick(widget: View) {
                            // No path is passed, so the viewer opens with no preselected key
                            // (index -1).
                            showJson(widget.context)
                        }
                    }
                    val resStart = length
                    append(log.source)
                    setSpan(clickSpan, resStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // Copies the builder into an immutable `SpannedString`, so the cached value cannot be
            // changed through the builder.
            SpannedString(this)
        }
    }

    override val displayText: CharSequence get() = content.value

    override fun setBounds(rect: Rect) {
        // Left, top and right always use `offset`; the bottom gets `closeBottomOffset` only for a
        // SessionLog whose status is CLOSE, and 0 otherwise.
        rect.set(offset, offset, offset, if (log is SessionLog && log.sessionStatus == SessionLog.Status.CLOSE) closeBottomOffset else 0)
    }

    override fun bindTextView(view: TextView) {
        super.bindTextView(view)
        view.setBackgroundResource(R.drawable.lynx_se_debug_bg_log)
        // Only session logs are tinted: red when closed, green otherwise.
        if (log is SessionLog) {
            view.backgroundTintList = ColorStateList.valueOf(
                if (log.sessionStatus == SessionLog.Status.CLOSE) {
                    holoRedDark
                } else {
                    holoGreenDark
                }
            )
        }
    }

    fun showJson(
        context: Context,
        path: String? = null,
    ) {
        // Keys are walked in the JSON object's iteration order, and each one becomes a viewer
        // entry whose value comes from `opt`.
        val json = log.toJsonObject()
        // Stays -1 when `path` is null or no key matches; for keys [request, response] with path
        // "response", it becomes 1.
        var defaultIndex = -1
        val data = json.keys().asSequence().withIndex()
            .map {
                // This works as a side effect inside `map` only because `toList` runs the sequence
                // right away, before `defaultIndex` is read below.
                if (it.value == path) {
                    defaultIndex = it.index
                }
                JSONSrcItem(json.opt(it.value), -1, it.value)
            }
            .toList()
        // The viewer receives the row text as a plain string, so spans and colours are dropped.
        val content = displayText.toString()
        context.openJsonViewer(JSONSrc(data, defaultIndex, content))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogItem) return false
        // Items are equal only when both index and log match, which agrees with `hashCode` below.
        if (index != other.index) return false
        if (log != other.log) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, index 2 contributes 62, which is added to the log's hash.
        return index * 31 + log.hashCode()
    }

    override fun toString(): String {
        return "LogItem(index=$index, log=$log)"
    }
}
