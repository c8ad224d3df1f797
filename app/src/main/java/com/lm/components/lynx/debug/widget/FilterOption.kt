/*
 * Turns a filter and its item count into a label, e.g. "Error (3)", struck through over its whole
 * length when the option is selected.
 */
package com.lm.components.lynx.debug.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan

data class FilterOption(val filter: IFilter, private val count: Int, val isSelected: Boolean) {
    fun buildLabel(): CharSequence {
        val labelText = "${filter.name} ($count)"
        val builder = SpannableStringBuilder()

        if (isSelected) {
            val strikethrough = StrikethroughSpan()
            val start = builder.length
            builder.append(labelText)
            builder.setSpan(
                strikethrough,
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            builder.append(labelText)
        }

        // Copying into a SpannedString drops the builder's mutability, so callers cannot change
        // the label.
        return SpannedString(builder)
    }
}
