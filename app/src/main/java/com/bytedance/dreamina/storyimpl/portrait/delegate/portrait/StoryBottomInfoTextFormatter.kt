/*
 * Builds styled text for the story's bottom info line. highlightSeparator recolours only the bar
 * inside the first " | ", and returns the input unchanged when there is none. buildInfoText joins
 * an optional source label with an optional play-all label. It colours each part, makes the source
 * clickable when a callback is given, and sizes the whole text.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.getString

internal fun highlightSeparator(text: String?): CharSequence {
    // Null becomes an empty string, so callers always get a non-null CharSequence.
    if (text.isNullOrEmpty()) return text.orEmpty()
    val start = text.indexOf(" | ")
    if (start < 0) return text
    // Only the bar is coloured. For "A | B" the separator starts at 1, so the span covers index 2
    // to 3.
    return SpannableStringBuilder(text).apply {
        setSpan(
            ForegroundColorSpan(0x66FFFFFF),
            start + 1,
            start + 2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
    }
}

internal fun buildInfoText(
    source: String?,
    playAllCollections: Boolean,
    onSourceClick: (() -> Unit)?,
): SpannableStringBuilder? {
    // There is nothing to show when the source is missing and play-all is off.
    if (source.isNullOrEmpty() && !playAllCollections) return null

    val playAll = if (playAllCollections) getString(R.string.porclaim_story_play_all_3AD) else null
    val fullText = buildString {
        if (!source.isNullOrEmpty()) append(source)
        if (!playAll.isNullOrEmpty()) {
            // The four-space gap is added only when a source comes before the play-all label.
            if (isNotEmpty()) append("    ")
            append(playAll)
        }
    }

    return SpannableStringBuilder(fullText).apply {
        if (!source.isNullOrEmpty()) {
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                source.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
            // Without a callback, the source stays coloured text with no click handling.
            if (onSourceClick != null) {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onSourceClick.invoke()
                        }

                        // This replaces the default link styling, so the clickable source stays
                        // white and has no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.WHITE
                            ds.isUnderlineText = false
                        }
                    },
                    0,
                    source.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        if (!playAll.isNullOrEmpty()) {
            // The play-all label always ends the text, so its range is counted from the end. A
            // 2-char source and an 8-char label give 14 chars and a span from 6 to 14.
            setSpan(
                ForegroundColorSpan(0x66FFFFFF),
                fullText.length - playAll.length,
                fullText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
        // The second argument makes the size 10 dip, applied over the whole text.
        setSpan(
            AbsoluteSizeSpan(10, true),
            0,
            fullText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
    }
}
