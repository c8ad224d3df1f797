/*
 * Turns text marked with "~~" into a SpannableString with the marked part struck through, or
 * returns null when the marks can't be parsed.
 */
package com.android.ttcjpaysdk.base.ui.Utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

object CJPayDiscountTextUtils {
    fun createStrikethroughText(info: String): SpannableString? {
        return try {
            val start = info.indexOfFirst {
                it == '~'
            }
            val end = info.indexOfLast {
                it == '~'
            }
            // the struck-through part is wrapped in "~~"
            val text = info.substring(start + 2, end - 1)
            val newInfo = info.replace("~", "")
            val spannableString = SpannableString(newInfo)
            spannableString.setSpan(StrikethroughSpan(),
                newInfo.indexOf(text), newInfo.indexOf(text) + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString
        } catch (ex: Exception) {
            null
        }
    }
}
