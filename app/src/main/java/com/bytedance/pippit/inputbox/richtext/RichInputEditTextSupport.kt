/*
 * Two EditText extensions: one sets the cursor drawable from a resource id on any API level, the
 * other hit-tests a touch point against ChipSpan ranges in the text layout and returns the chip id
 * it lands on.
 */
package com.bytedance.pippit.inputbox.richtext

import android.os.Build
import android.text.Layout
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes

fun EditText.setCursorDrawableRes(@DrawableRes drawableRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable = context.getDrawable(drawableRes)
    } else {
        // Below API 29 there is no public setter, so the private TextView field is written by
        // reflection; any failure is swallowed and the cursor stays as it was.
        runCatching {
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            field.set(this, drawableRes)
        }
    }
}

/**
 * 检测指定坐标下是否命中了一个 ChipSpan，命中时返回其 id。
 */
fun EditText.findChipIdAt(x: Float, y: Float): String? {
    val layout = layout ?: return null
    val editable = text as? Spanned ?: return null

    // Converts view coordinates to layout coordinates: for example, x=100 with totalPaddingLeft=12
    // and scrollX=0 gives 88.
    val adjustedX = x - totalPaddingLeft + scrollX
    val adjustedY = y - totalPaddingTop + scrollY
    val line = layout.getLineForVertical(adjustedY.toInt())

    // getLineForVertical clamps to the first or last line, so a tap above or below the text is
    // rejected here.
    if (adjustedY < layout.getLineTop(line) || adjustedY > layout.getLineBottom(line)) {
        return null
    }

    val offset = layout.getOffsetForHorizontal(line, adjustedX)
    val spans = editable.getSpans(
        (offset - 1).coerceAtLeast(0),
        (offset + 1).coerceAtMost(editable.length),
        ChipSpan::class.java
    )

    for (span in spans) {
        val start = editable.getSpanStart(span)
        val end = editable.getSpanEnd(span)
        if (start < 0 || end <= start) continue

        if (layout.getLineForOffset(start) == line) {
            val startX = layout.getPrimaryHorizontal(start)
            // A span that wraps past this line is hit-tested only up to the line's edge, which is
            // the left edge in right-to-left paragraphs; min and max then order the two x values
            // for either direction.
            val endX = if (layout.getLineForOffset(end) == line) {
                layout.getPrimaryHorizontal(end)
            } else if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) {
                layout.getLineLeft(line)
            } else {
                layout.getLineRight(line)
            }
            if (adjustedX >= kotlin.math.min(startX, endX) && adjustedX <= kotlin.math.max(startX, endX)) {
                return span.getChipId()
            }
        }
    }

    return null
}
