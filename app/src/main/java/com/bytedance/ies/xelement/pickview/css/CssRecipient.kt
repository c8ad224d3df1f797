/*
 * Turns CSS-style strings into Android values: hex colors become ARGB longs, and "rpx" or "px"
 * sizes become whole pixels. Sizes are scaled by the screen width or the display density, both
 * read from a Context that may be null. A color that cannot be parsed yields null, and a size that
 * cannot be parsed yields 0.
 */
package com.bytedance.ies.xelement.pickview.css

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager

fun getPixelRadio(context: Context?): Float {
    // With no context or resources, a density of 2.0 is assumed.
    val displayMetrics = context?.resources?.displayMetrics ?: return 2.0F
    return displayMetrics.density
}

private fun getScreenWidth(context: Context?): Int {
    // A missing display gives a width of 0, so every rpx size then comes out as 0.
    val display = getDisplay(context) ?: return 0
    return try {
        val size = Point()
        display.getSize(size)
        size.x
    } catch (e: Exception) {
        0
    }
}

private fun getDisplay(context: Context?): Display? {
    val manager = if ((context is Activity)) {
        context.windowManager
    } else {
        context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    return manager?.defaultDisplay
}

fun calculateColor(color: String): Long? {
    var result: Long? = null
    // only support for #rrggbb #rrggbbaa
    if (color.startsWith("#")) {
        kotlin.runCatching {
            // Every '#' is removed, not just the leading one.
            var realColor = color.replace("#", "")
            // if alpha is omitted, ff is used.
            if (realColor.length == 6) {
                realColor += "FF"
            } else if (realColor.length != 8) {
                return@runCatching
            }
            // For example, "#FF000080" is read as 0xFF000080 and becomes 0x80FF0000 after
            // reordering.
            result = realColor.toLong(16).rgbaToArgb()
        }
    }
    return result
}

fun calculateSize(context: Context?, size: String): Int {
    var result = 0F

    if (size.endsWith("rpx")) {
        kotlin.runCatching {
            // rpx is relative to a 750 units wide screen
            result =
                size.replace("rpx", "").toFloat() * getScreenWidth(context) / 750
        }.getOrElse {
            return 0
        }
    } else if (size.endsWith("px")) {
        val pixelRadio = getPixelRadio(context)
        kotlin.runCatching {
            // For example, "10px" at density 3.0 gives 30.
            result = size.replace("px", "").toFloat() * pixelRadio
        }.getOrElse {
            return 0
        }
    }
    // Any other suffix keeps the result at 0, and fractions are truncated toward zero.
    return result.toInt()
}

fun Long.rgbaToArgb(): Long {
    // Shifts RGB down one byte and moves the low alpha byte to the top, so 0x11223344 becomes
    // 0x44112233.
    return (this shr 8 and 0xffffffL) or (this shl 24 and 0xff000000.toLong())
}
