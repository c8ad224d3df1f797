package com.mimenix.loom.stylesheet.ext

import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

/** Parse hex/rgb/decimal color value to ARGB int, or null if unable. */
internal fun parseColorInt(colorValue: String?): Int? =
    runCatching { colorValue?.let { parseColorValue(it) } }.getOrNull()

/** Parse color string to Compose [Color], or null if unable. */
internal fun parseColor(colorValue: String?): Color? =
    parseColorInt(colorValue)?.let { Color(it) }

/**
 * The patterns are anchored, so only exactly 3, 6 or 8 hex digits after '#' match.
 */
private val hex6Pattern = Regex("^#[0-9A-Fa-f]{6}$")
private val hex8Pattern = Regex("^#[0-9A-Fa-f]{8}$")
private val hex3Pattern = Regex("^#[0-9A-Fa-f]{3}$")
private val whitespacePattern = Regex("\\s")

/**
 * Parse color value from string.
 * 
 * Supports:
 * - Hex colors: #RGB, #RRGGBB, #RRGGBBAA
 * - RGB/RGBA functions: rgb(r, g, b), rgba(r, g, b, a)
 * - Decimal integers
 * 
 * @param colorValue Color string to parse
 * @return ARGB color value as Int, or null if parsing fails
 */
internal fun parseColorValue(colorValue: String?): Int? {
    if (colorValue == null) return null
    // Whitespace is removed only for this check. The original string is what gets parsed.
    val trimmed = colorValue.replace(whitespacePattern, "")
    return if ((trimmed.startsWith("rgba(") && trimmed.endsWith(")")) ||
        (trimmed.startsWith("rgb(") && trimmed.endsWith(")"))) {
        parseRgbFunction(colorValue)
    } else {
        parseHexOrDecimal(colorValue)
    }
}

/**
 * Parse a '#'-prefixed hex color string into an Int.
 * Six digits get an opaque alpha in the high byte, eight digits are taken as is,
 * any other length throws.
 */
private fun parseHexColor(color: String): Int {
    if (color[0] != '#') throw IllegalArgumentException("Unknown color $color")
    val m = color.substring(1)
        .toLong(16)
        .let {
            // Six digits fill 24 bits, and the OR sets the byte above them to FF. toInt keeps the
            // low 32 bits.
            if (color.length == 7) it or 0x00000000FF000000L
            else if (color.length == 9) it
            else throw IllegalArgumentException("Unknown color $color")
        }.toInt()
    return m
}

/**
 * Parse hex/decimal without rgb(): hex (#RGB, #RRGGBB, #RRGGBBAA) via parseHexColor, or decimal.
 */
private fun parseHexOrDecimal(colorValue: String?): Int? {
    if (colorValue.isNullOrBlank()) return null
    if (!colorValue.startsWith("#")) {
        // A decimal string is used directly as the ARGB Int. Values outside the Int range give
        // null.
        return runCatching { colorValue.toInt() }.getOrNull()
    }
    var hex = colorValue
    when {
        hex.matches(hex6Pattern) -> hex += "FF"
        hex.matches(hex8Pattern) -> { }
        // Each digit is doubled and an opaque alpha is appended, e.g. "#1A3" -> "#11AA33FF".
        hex.matches(hex3Pattern) -> {
            val r = hex.substring(1).map { "$it$it" }.joinToString("")
            hex = "#$r" + "FF"
        }
        else -> return null
    }
    // Rotates the alpha byte from the bottom to the top, e.g. 0x11AA33FF -> 0x0011AA33 or
    // 0xFF000000 = 0xFF11AA33.
    val argb = parseHexColor(hex)
    // RRGGBBAA -> AARRGGBB
    return (argb ushr 8) or (argb shl 24)
}

/**
 * Parse rgb/rgba function string into ARGB Int.
 */
private fun parseRgbFunction(colorValue: String): Int? {
    val isRgba = colorValue.startsWith("rgba(") && colorValue.endsWith(")")
    val isRgb = colorValue.startsWith("rgb(") && colorValue.endsWith(")")
    if (!isRgb && !isRgba) return null
    val inner = colorValue.removePrefix(if (isRgba) "rgba(" else "rgb(").removeSuffix(")")
    val parts = inner.split(",")
    val expected = if (isRgba) 4 else 3
    if (parts.size != expected) return null
    val r = parts[0].trim().toIntOrNull() ?: return null
    val g = parts[1].trim().toIntOrNull() ?: return null
    val b = parts[2].trim().toIntOrNull() ?: return null
    val a = if (isRgba) {
        val alphaFloat = parts[3].trim().toFloatOrNull() ?: return null
        // Alpha is a 0..1 fraction scaled to 0..255, e.g. 0.5 -> 127.5 -> 128.
        if (alphaFloat < 0f || alphaFloat > 1f) return null
        (alphaFloat * 255).roundToInt()
    } else 255
    // Channels are rejected rather than clamped, so any value outside 0..255 makes the whole color
    // null.
    if (r !in 0..255 || g !in 0..255 || b !in 0..255) return null
    return (a shl 24) or (r shl 16) or (g shl 8) or b
}
