/*
 * Builds one adapter row for a filter category. Its text reads "name (selected/total)": green when
 * the category is selected and black otherwise. Tapping anywhere on the text passes this category
 * to onClick.
 */
package com.lm.components.lynx.debug.logcat

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lm.components.lynx.debug.widget.IAdapterItem

internal data class FilterCategory(
        val name: String,
        val selectCount: Int,
        val totalCount: Int,
        val isSelected: Boolean,
        val onClick: (FilterCategory) -> Unit) : IAdapterItem {

    /**
     * The title is taken from name, so two categories with the same name also share a title.
     */
    private val key = name

    /**
     * Lazy, so the spans are built once per instance, the first time displayText is read.
     */
    private val content by lazy {
        SpannableStringBuilder().let { builder ->
            val linkSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Turns off the default link underline so the row looks like plain colored
                    // text.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // The qualified this refers to the category rather than the span, so the
                    // callback receives the row item.
                    this@FilterCategory.onClick(this@FilterCategory)
                }
            }
            val spanStart = builder.length
            val textColor = if (isSelected) Color.GREEN else Color.BLACK
            val colorSpan = ForegroundColorSpan(textColor)
            val textStart = builder.length
            builder.append("$name (${selectCount}/$totalCount)")
            // For example, name "tag" with 2 selected of 5 gives "tag (2/5)". The builder starts
            // empty, so both spans cover the whole text from 0.
            builder.setSpan(colorSpan, textStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(linkSpan, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(builder)
        }
    }

    override val title get() = key

    override val displayText: CharSequence get() = content
}
