/*
 * Caps input length as counted by codePointLength() and trims oversized insertions with
 * takeCodePoints().
 */
package com.bytedance.pippit.inputbox.richtext

import android.text.InputFilter
import android.text.Spanned

/**
 * 按 unicodeLength() 计算的长度限制输入。
 */
class UnicodeLengthFilter(private val maxLength: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null keeps the source as typed, and returning an empty string rejects it.
        if (dest == null) return null
        if (source == null) return ""
        val destCount = dest.codePointLength()
        val replaceCount = dest.subSequence(dstart, dend).codePointLength()
        // The remaining room is the length the text would have without the replaced range. For
        // example, with a max of 10 and a dest of 8 replacing 2, remaining is 4, so pasting 6
        // keeps the first 4.
        val remaining = maxLength - (destCount - replaceCount)
        if (remaining <= 0) return ""
        val allowed = source.subSequence(start, end)
        val allowedCount = allowed.codePointLength()
        return if (remaining >= allowedCount) {
            null // accept as-is
        } else {
            // truncate to fit remaining
            allowed.takeCodePoints(remaining)
        }
    }
}
