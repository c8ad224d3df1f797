/*
 * Provides unit, screen-size and color helpers for use inside the module; the unit conversions
 * read the system-wide display metrics, not a given context's.
 */
@file:JvmName("DuxUnitExtensionKt")

package com.bytedance.dux.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.view.WindowMetrics
import kotlin.math.roundToInt

/**
 * Keeps the fractional result, unlike the Int version below.
 */
internal fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

/**
 * Adds 0.5 before truncating, so at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
 */
internal fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/**
 * The system metrics include the user's font scale, so the result grows with the font-size
 * setting.
 */
internal fun Int.spToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).roundToInt()
}

/**
 * Returns 0 if the display metrics are null.
 */
internal fun Context.getScreenWidth():Int{
    return resources.displayMetrics?.widthPixels?:0
}

internal fun Context.screenHeight(): Int = getScreenHeight()

internal fun Context.getScreenHeight():Int{
    return resources.displayMetrics?.heightPixels?:0
}

internal fun String.parseColor():Int = Color.parseColor(this)

internal fun hexToColor(hex: String): Int = hex.parseColor()

/**
 * From API 30 this reads the maximum window bounds, and before that the display's real metrics;
 * both cover the whole display, including system bar areas.
 */
internal fun Context.getRealScreenHeight():Int{
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager: WindowManager = this.getSystemService(WindowManager::class.java)!!
        val metrics: WindowMetrics = windowManager.maximumWindowMetrics
        // 获取屏幕的真实高度（单位：像素）
        return metrics.bounds.height()
    } else {
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        // 获取屏幕的真实高度（单位：像素）
        return displayMetrics.heightPixels
    }
}

internal fun Boolean.toInt():Int{
    return if (this) 1 else 0
}
