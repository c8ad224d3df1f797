/*
 * Builds a Compose TextStyle from a render node's style properties, parsing each one through
 * StyleUtils or a local unit parser. Missing or unparsable values fall back to the TextStyle
 * defaults, an unspecified colour, Start alignment or Content direction. Font weight and font
 * style stay null in that case.
 */
package com.mimenix.loom.stylesheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.mimenix.loom.api.style.FontFamilyResolver
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.stylesheet.ext.parseColor
import com.mimenix.loom.utils.asDoubleOrNull
import com.mimenix.loom.utils.getDouble
import com.mimenix.loom.utils.getPrimitive
import com.mimenix.loom.utils.getString
import kotlinx.serialization.json.JsonPrimitive

fun RenderNode.toTextStyle(resolve: FontFamilyResolver?): TextStyle {
    val fontSize = style?.getDouble("fontSize")?.sp ?: TextStyle.Default.fontSize
    val fontWeight = StyleUtils.parseFontWeight(style?.getString("fontWeight"))
    val fontStyle = StyleUtils.parseFontStyle(style?.getString("fontStyle"))
    // This can be null when none of the listed names resolve.
    val fontFamily = StyleUtils.parseFontFamily(style?.getString("fontFamily"), resolve)
    val color = style?.getString("color")?.parseColor() ?: Color.Unspecified
    val textAlign = StyleUtils.parseTextAlign(style?.getString("textAlign"))
    val lineHeight = style?.getPrimitive("lineHeight")?.parseTextUnit() ?: TextStyle.Default.lineHeight
    val letterSpacing = style?.getPrimitive("letterSpacing")?.parseTextUnit() ?: TextStyle.Default.letterSpacing
    val textDecoration = StyleUtils.parseTextDecoration(style?.getString("textDecoration"))
    val textDirection = StyleUtils.parseTextDirection(style?.getString("textDirection"))

    return TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        textDirection = textDirection ?: TextDirection.Content,
        lineHeight = lineHeight,
    )
}

// Percentages become em (relative to font size), plain numbers become sp.
private fun JsonPrimitive.parseTextUnit(): TextUnit? {
    // "150%" becomes 1.5.em, so a percentage scales with the font size.
    return if (isString && content.endsWith("%")) {
        content.dropLast(1).toDoubleOrNull()?.let { it / 100 }?.em
    } else {
        // Anything else that reads as a number, such as 2 or "2", becomes sp. Otherwise the result
        // is null and the caller keeps the default.
        asDoubleOrNull()?.sp
    }
}
