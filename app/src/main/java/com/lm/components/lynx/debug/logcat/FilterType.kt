/*
 * Builds one selectable log-type entry for the filter list, showing the type's name as clickable
 * styled text that passes this item to onClick. The text is built once, on first access to
 * displayText. It is green when this type is selected and black otherwise, and it is struck
 * through whenever the "all" option is selected. A change in selection therefore needs a new
 * instance, for example via copy().
 */
package com.lm.components.lynx.debug.logcat

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import com.lm.components.lynx.debug.widget.FilterOption
import com.lm.components.lynx.debug.widget.IAdapterItem

internal data class FilterType(
    val type: LogcatEventType,
    val isSelected: Boolean,
    val allFilterOption: FilterOption,
    val onClick: (FilterType) -> Unit
) : IAdapterItem {

    private val typeName = type.name

    // Clickable type name: green when selected, struck through while the "all" option is selected
    private val content: Lazy<SpannedString> = lazy {
        SpannableStringBuilder().let {
            // Read by updateDrawState so the clickable text is drawn without the default link
            // underline.
            val underline = false
            val clickSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = underline
                }

                override fun onClick(widget: View) {
                    onClick.invoke(this@FilterType)
                }
            }
            // The color and click spans both start at this offset, so they cover the same text as
            // the strike span: the whole name.
            val spanStart = it.length
            val spanColor = ForegroundColorSpan(if (isSelected) Color.GREEN else Color.BLACK)
            val colorStart = it.length
            // The "all" option's state is read only when the text is first built; later changes to
            // it are not picked up by this instance.
            if (allFilterOption.isSelected) {
                val strikeStart = it.length
                it.append(type.name)
                it.setSpan(
                    StrikethroughSpan(),
                    strikeStart,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                it.append(type.name)
            }
            it.setSpan(spanColor, colorStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(clickSpan, spanStart, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Copies the builder into an immutable snapshot, which is what the lazy value caches.
            SpannedString(it)
        }
    }

    override val title: String get() {
        return typeName
    }

    override val displayText: CharSequence get() {
        return content.value
    }

}
