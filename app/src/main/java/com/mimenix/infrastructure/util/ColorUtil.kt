/*
 * Converts between Android's ARGB color ints and "#RRGGBBAA" strings by rotating the alpha byte
 * between the top and bottom 8 bits.
 */
package com.mimenix.infrastructure.util

import android.graphics.Color
import com.mimenix.infrastructure.log.InfraLog
import kotlin.text.Regex

object ColorUtil {
    private val rgbRegex = Regex("^#[0-9A-Fa-f]{6}$")
    private val argbRegex = Regex("^#[0-9A-Fa-f]{8}$")

    fun argbIntToRgbaStr(color: Int): String {
        if (color == 0) {
            return ""
        }
        // Rotating left by 8 turns 0xFF112233 into 0x112233FF, written as "#112233FF". An input of
        // 0 gives "" instead.
        val rgba = (color shl 8) or (color ushr 24)
        return "#%08X".format(rgba)
    }

    fun rgbaStrToArgbInt(colorStr: String?, defaultColor: Int): Int {
        if (colorStr.isNullOrBlank()) return defaultColor

        // Without a leading '#' the string is taken as a plain integer value
        if (!colorStr.startsWith("#")) {
            return try {
                Integer.parseInt(colorStr)
            } catch (th: Throwable) {
                InfraLog.errorWithStackAndText("ColorUtils", "rgbaStrToArgbInt error: colorStr = $colorStr", th)
                defaultColor
            }
        }

        var rgbaStr = colorStr
        when {
            // Six digits gain an opaque "FF" alpha, eight digits are read as RRGGBBAA, and any
            // other form gives defaultColor.
            rgbaStr.matches(rgbRegex) -> rgbaStr += "FF"
            rgbaStr.matches(argbRegex) -> {}
            else -> return defaultColor
        }

        val parseColor = Color.parseColor(rgbaStr)
        // parseColor reads the string as AARRGGBB, so rotating right by 8 turns "#112233FF" back
        // into 0xFF112233.
        return (parseColor ushr 8) or (parseColor shl 24)
    }
}
