/*
 * Turns CSS-like style strings and JSON primitives into Compose text types and SizeValue. Each
 * parser is an independent lookup, and most lowercase their input first. Unrecognised input gives
 * null so callers can pick their own fallback, except that text alignment falls back to Start and
 * a blank font family gives the default family.
 */
package com.mimenix.loom.stylesheet

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import com.mimenix.loom.api.style.FontFamilyResolver
import com.mimenix.loom.utils.toDoubleOrNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

object StyleUtils {
    /**
     * Keys are lowercase, and lookups lowercase the candidate, so "Serif" and "SERIF" both match.
     * "system" and "default" both give the default family.
     */
    private val systemFontFamilies: Map<String, SystemFontFamily> = mapOf(
        "system" to FontFamily.Default,
        "default" to FontFamily.Default,
        "serif" to FontFamily.Serif,
        "sans-serif" to FontFamily.SansSerif,
        "monospace" to FontFamily.Monospace,
        "cursive" to FontFamily.Cursive,
    )

    // Tries each comma-separated family in order: the resolver first, then the built-in system families.
    fun parseFontFamily(
        fontFamily: String?,
        resolve: FontFamilyResolver?,
    ): FontFamily? {
        // Only an absent or blank value gets the default here. A non-blank list where no name
        // resolves, such as "Foo, Bar" with no resolver match, yields null.
        if (fontFamily.isNullOrBlank()) {
            return FontFamily.Default
        }

        // For "\"Inter\", sans-serif" the quotes and spaces are stripped and the resolver is asked
        // about Inter. If it returns null, the system map is tried for Inter, then both are tried
        // for sans-serif, giving SansSerif. The first name that resolves wins.
        return fontFamily.split(",")
            .map { it.trim().trim('"', '\'') }
            .filter { it.isNotEmpty() }
            .firstNotNullOfOrNull { font ->
                resolve?.resolveFontFamily(font) ?: systemFontFamilies[font.lowercase()]
            }
    }

    fun parseFontWeight(weightString: String?): FontWeight? {
        // "bold" and "700" both give Bold. Numbers off the hundreds, such as "450", give null.
        return when (weightString?.lowercase()) {
            "normal", "400" -> FontWeight.Normal
            "bold" -> FontWeight.Bold
            "100" -> FontWeight.Thin
            "200" -> FontWeight.ExtraLight
            "300" -> FontWeight.Light
            "500" -> FontWeight.Medium
            "600" -> FontWeight.SemiBold
            "700" -> FontWeight.Bold
            "800" -> FontWeight.ExtraBold
            "900" -> FontWeight.Black
            else -> null
        }
    }

    /**
     * Values such as "start" or "end", and null, also give Start.
     */
    fun parseTextAlign(alignString: String?): TextAlign {
        return when (alignString?.lowercase()) {
            "left" -> TextAlign.Left
            "right" -> TextAlign.Right
            "center" -> TextAlign.Center
            "justify" -> TextAlign.Justify
            else -> TextAlign.Start
        }
    }

    /**
     * Null leaves the choice of direction to the caller.
     */
    fun parseTextDirection(rtlString: String?): TextDirection? {
        return when (rtlString?.lowercase()) {
            "ltr" -> TextDirection.Ltr
            "rtl" -> TextDirection.Rtl
            else -> null
        }
    }

    fun parseSizeValue(primitive: JsonPrimitive?): SizeValue? {
        if (primitive == null) return null

        // JSON strings may carry units or keywords, while JSON numbers are always treated as
        // pixels.
        return if (primitive.isString) {
            val content = primitive.content
            when {
                // "50%" gives Percentage(50.0), which keeps the percent figure rather than a
                // fraction. "abc%" gives null.
                content.endsWith("%") -> {
                    val num = content.dropLast(1).toDoubleOrNull()
                    num?.let { SizeValue.Percentage(it) }
                }
                // These keyword checks are case-sensitive, so "Auto" falls through to the number
                // parse and yields null.
                content == "auto" -> SizeValue.Auto
                content == "fit-content" -> SizeValue.FitContent
                else -> content.toDoubleOrNull()?.let { SizeValue.Pixels(it) }
            }
        } else {
            // 12 gives Pixels(12.0). A boolean such as true has no numeric value and gives null.
            primitive.doubleOrNull?.let { SizeValue.Pixels(it) }
        }
    }

    /**
     * Unlisted values such as "overline" give null.
     */
    fun parseTextDecoration(decorationString: String?): TextDecoration? {
        return when (decorationString?.lowercase()) {
            "none" -> TextDecoration.None
            "underline" -> TextDecoration.Underline
            "line-through" -> TextDecoration.LineThrough
            else -> null
        }
    }

    fun parseFontStyle(styleString: String?): FontStyle? {
        return when (styleString?.lowercase()) {
            "normal" -> FontStyle.Normal
            "italic" -> FontStyle.Italic
            else -> null
        }
    }
}
