package com.mimenix.core.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat

/**
 * Parses this string as HTML and gives the n-th link (in text order) the spans of the n-th list,
 * on top of its own clickable URL span. Links without a list keep only the URL span.
 */
fun String.buildClickableHtml(vararg linkSpans: List<Any>): CharSequence {
    val text = SpannableStringBuilder(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val links = text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }
    links.forEachIndexed { index, link ->
        val start = text.getSpanStart(link)
        val end = text.getSpanEnd(link)
        linkSpans.getOrNull(index)?.forEach { span ->
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}
