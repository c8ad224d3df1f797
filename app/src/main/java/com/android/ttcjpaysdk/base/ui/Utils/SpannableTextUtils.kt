/*
 * Builds a SpannableString that colors the first occurrence of a substring with a color resource.
 */
package com.android.ttcjpaysdk.base.ui.Utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

object SpannableTextUtils {

    @JvmStatic
    fun createHighlightedText(context: Context?, text: String?, params: String, colorResId: Int): SpannableString {
        val spannableString = SpannableString(text)
        try {
            // Text "Pay 10 now" with params "10" gives start 4 and a span from 4 to 6. When params
            // isn't found, the text stays plain.
            val start = spannableString.toString().indexOf(params)
            if (start >= 0) {
                // A null context throws here. The catch below then returns the text without color.
                val color = ContextCompat.getColor(context!!, colorResId)
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + params.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // Keep original text without color
        }
        return spannableString
    }

}
