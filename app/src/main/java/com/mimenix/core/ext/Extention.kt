/*
 * Turns an HTML string into styled text whose links get caller-supplied spans, optional bold and a
 * click handler. Each URLSpan produced by fromHtml is matched by position to an entry of spans,
 * given those spans and a ClickableSpan, then removed. A click may open the link in an in-app web
 * page built with SmartRouter and launched through startIntent, and then calls onLinkClick.
 */
package com.mimenix.core.ext

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.setting.SettingUrlConfig

fun String.htmlWithClickableSpans(
    spans: Array<List<Any>>,
    bold: Boolean = false,
    openWeb: Boolean = true,
    canClick: (() -> Boolean)? = null,
    onLinkClick: ((View, String) -> Unit)? = null,
    hideTitle: Boolean = false,
    enterMode: String = "none"
): CharSequence {
    val html: Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    val ssb = SpannableStringBuilder(html).apply {
        val spanArray = getSpans(0, html.length, URLSpan::class.java)
        // On a count mismatch this returns from the whole function with the raw HTML string, tags
        // included; for example, two links need a spans array of size two.
        if (spanArray.size != spans.size) return this@htmlWithClickableSpans
        val i = spanArray.withIndex().iterator()
        while (i.hasNext()) {
            val (index, span) = i.next()
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            val flags = getSpanFlags(span)

            // Caller spans reuse the link's range and flags, so spans[0] styles the first link.
            spans[index].forEach {
                setSpan(it, start, end, flags)
            }

            if (bold) {
                setSpan(StyleSpan(Typeface.BOLD), start, end, flags)
            }

            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // A null canClick permits the click; only an explicit false blocks both the
                    // route and onLinkClick.
                    if (canClick?.invoke() == false) {
                        return
                    }

                    if (openWeb) {
                        SmartRouter.a(widget.context, "//main/web")
                            .a("web_url", span.url)
                            .a("hide_title", hideTitle)
                            .a("enter_mode", enterMode)
                            .also {
                                SettingUrlConfig.configureRouter(it)
                            }.b().startIntent(widget.context)
                    }

                    onLinkClick?.invoke(widget, span.url)
                }
            }, start, end, flags)
            // Removing the URLSpan leaves only the added ClickableSpan handling clicks on that
            // range.
            removeSpan(span)
        }
    }
    return ssb
}

private fun Intent.startIntent(context: Context) {
    StartMainActivityHook.beforeStartActivity(this)
    context.startActivity(this)
}
