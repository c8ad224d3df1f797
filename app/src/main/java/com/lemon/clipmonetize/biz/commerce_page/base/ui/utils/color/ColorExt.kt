/*
 * Turns color strings into ARGB ints or Compose Color values. parseCssColor strips all whitespace,
 * then sends rgb()/rgba() forms to parseRgbColor and everything else to parseColorLiteral.
 * parseColorLiteral reads hex codes through parseHexColor and other strings as plain decimal ints.
 * parseColorToInt wraps that in runCatching, and parseColor wraps the int in a Color, so both
 * nullable entry points return null instead of throwing.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color

import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

fun String?.parseColorToInt(): Int? {
    // Any exception thrown while parsing becomes null, so callers only see a color or null.
    return runCatching { this?.parseCssColor() }
        .getOrNull()
}

fun String?.parseColor(): Color? {
    return this.parseColorToInt()?.let { Color(it) }
}

/**
 * Parses a CSS color (`rgb()`, `rgba()`, `#RGB`, `#RRGGBB`, `#RRGGBBAA` or a decimal int) into an ARGB color int.
 *
 * @return the ARGB color int, or null if [this] is null or not a supported color.
 */
fun String?.parseCssColor(): Int? {
    this ?: return null
    // Whitespace is removed everywhere, so "rgb( 1, 2, 3 )" is checked as "rgb(1,2,3)".
    val str = this.replace(whitespaceRegex, "")
    return if ((str.startsWith("rgba(") && str.endsWith(")"))
        || (str.startsWith("rgb(") && str.endsWith(")"))
    ) {
        str.parseRgbColor()
    } else str.parseColorLiteral()
}

private fun String?.parseColorLiteral(): Int? {
    this ?: return null
    if (this.isBlank()) {
        return null
    }
    if (!this.startsWith("#")) {
        // A string without '#' is read as a decimal int that is already ARGB; for example
        // "-16777216" is 0xFF000000, opaque black.
        return runCatching { this.toInt() }.getOrNull()
    }
    val baseChunk = when {
        hex6Regex.matches(this) -> "${this}FF"
        hex8Regex.matches(this) -> this
        hex3Regex.matches(this) -> {
            // Each digit is doubled and full alpha is appended, so "#F0A" becomes "#FF00AAFF".
            val code = substring(1).map { it.toString().repeat(2) }.joinToString("")
            "#${code}FF"
        }

        else -> return null
    }
    val color = baseChunk.parseHexColor()
    // RRGGBBAA -> AARRGGBB
    return (color ushr 8) or (color shl 24)
}

private val whitespaceRegex = "\\s".toRegex()

private val hex6Regex = "^#[0-9A-Fa-f]{6}$".toRegex()

private val hex8Regex = "^#[0-9A-Fa-f]{8}$".toRegex()

private val hex3Regex = "^#[0-9A-Fa-f]{3}$".toRegex()

private fun String.parseHexColor(): Int {
    require(this[0] == '#') { "Unknown color $this" }

    var color = this.substring(1).toLong(16)
    if (this.length == 7) {
        color = color or 0x00000000ff000000L
    } else if (this.length != 9) {
        throw IllegalArgumentException("Unknown color $this")
    }
    return color.toInt()
}

private fun String.parseRgbColor(): Int? {
    var str = this
    val isRgba = str.startsWith("rgba(") && str.endsWith(")")
    val isRgb = str.startsWith("rgb(") && str.endsWith(")")
    if (!isRgb && !isRgba) {
        return null
    }
    str = if (isRgba) {
        str.removePrefix("rgba(")
    } else {
        str.removePrefix("rgb(")
    }
    val rgba = str.removeSuffix(")").split(",")
    val expectedSize = if (isRgba) 4 else 3
    if (rgba.size != expectedSize) {
        return null
    }
    val r = rgba[0].trim().toIntOrNull() ?: return null
    val g = rgba[1].trim().toIntOrNull() ?: return null
    val b = rgba[2].trim().toIntOrNull() ?: return null
    val alpha = if (isRgba) {
        // Alpha is a 0..1 fraction scaled to 0..255. For rgba(255,0,0,0.5) that is 127.5, which
        // rounds to 128, giving 0x80FF0000.
        val a = rgba[3].trim().toFloatOrNull() ?: return null
        if (a < 0f || a > 1f) return null
        (a * 255).roundToInt()
    } else {
        255
    }

    if (r !in 0..255 || g !in 0..255 || b !in 0..255) {
        return null
    }

    return (alpha shl 24) or
            (r shl 16) or
            (g shl 8) or
            b
}
