/*
 * Wraps a FilterOption as a clickable adapter row whose text is the option's own label. The text
 * is built lazily once per instance, and a tap passes this item to onClick.
 */
package com.lm.components.lynx.debug.logcat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lm.components.lynx.debug.widget.FilterOption
import com.lm.components.lynx.debug.widget.IAdapterItem

internal data class FilterItem(val option: FilterOption, val onClick: (FilterItem) -> Unit) : IAdapterItem {

    /**
     * Joins the option's runtime class description and its filter name with an underscore, so
     * different option kinds over one filter get distinct titles.
     */
    private val key = option::class.java.toString() + "_" + option.filter.name

    private val content by lazy {
        SpannableStringBuilder().let { builder ->
            val linkSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    this@FilterItem.onClick(this@FilterItem)
                }
            }
            val spanStart = builder.length
            builder.append(option.buildLabel())
            // The click span covers the whole label, so tapping any part of it fires onClick.
            builder.setSpan(linkSpan, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(builder)
        }
    }

    override val title get() = key

    override val displayText: CharSequence get() = content
}
