/*
 * Converts dp values to pixels using a display density, and walks a Context's wrapper chain to
 * find its Activity. The Int and Float dpToPx read the density from
 * CJPayHostInfo.applicationContext, while the other two converters take a caller's Context. Every
 * converter returns zero when no context or display metrics are available.
 */
package com.android.ttcjpaysdk.base.ktextension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

import com.android.ttcjpaysdk.base.CJPayHostInfo


/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
fun Float.dpToPx(): Int = run {
    val activityContext = CJPayHostInfo.applicationContext
    activityContext?.resources?.displayMetrics?.let { displayMetrics ->
        return@run (this * displayMetrics.density + 0.5f).toInt()
    }
    return@run 0
}

fun Int.dpToPx(): Int = run {
    val activityContext = CJPayHostInfo.applicationContext
    activityContext?.resources?.displayMetrics?.let { displayMetrics ->
        return@run (this * displayMetrics.density + 0.5f).toInt()
    }
    return@run 0
}

fun Context.getActivity(): Activity? {
    if (this is Activity) {
        return this
    }
    var contextTemp: Context = this
    // The wrapper walk runs only below API 21; on newer versions any non-Activity context returns
    // null without unwrapping.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        while (contextTemp is ContextWrapper) {
            if (contextTemp is Activity) {
                return contextTemp
            }
            contextTemp = contextTemp.baseContext
        }
    }
    return null
}

/**
 * Keeps the +0.5 offset but skips truncation, so 1dp at density 1.3 yields 1.8 rather than 1.
 */
fun Float.dpToPxPrecise(context: Context?): Float = run {
    context?.resources?.displayMetrics?.let { displayMetrics ->
        return@run (this * displayMetrics.density + 0.5f)
    }
    return@run 0f
}

fun Float.dpToPxWithContext(context: Context?): Int = run {
    context?.resources?.displayMetrics?.let { displayMetrics ->
        return@run (this * displayMetrics.density + 0.5f).toInt()
    }
    return@run 0
}
