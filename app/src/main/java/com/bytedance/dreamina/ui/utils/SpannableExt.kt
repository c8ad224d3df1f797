/*
 * Sets a span over the whole text and returns the same string, so calls chain.
 */
package com.bytedance.dreamina.ui.utils

import android.text.SpannableString
import android.text.Spanned

fun SpannableString.applySpan(what: Any): SpannableString {
    setSpan(what, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
