/*
 * Wraps text in a SpannableString and makes the first occurrence of a substring clickable.
 */
package com.ss.android.dypay.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan

object DyPayUIUtils {
    fun getSpannableText(text: String?, params: String, clickSpan: ClickableSpan): SpannableString {
        val spannableStr = SpannableString(text)

        try {
            val resultStr = spannableStr.toString()
            // Only the first match gets the span. For example, text "Agree to Terms" with params
            // "Terms" gives index 9 and a span from 9 to 14. If params is not found, the text is
            // left unchanged.
            val targetPosi = resultStr.indexOf(params)

            if (targetPosi >= 0) {
                val spanLength = params.length
                spannableStr.setSpan(clickSpan, targetPosi, targetPosi + spanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        } catch (e: Exception) {
            // no-op
        }
        return spannableStr
    }
}
