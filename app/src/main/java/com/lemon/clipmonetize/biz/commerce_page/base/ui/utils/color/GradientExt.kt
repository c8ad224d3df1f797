/*
 * Parses CSS linear-gradient() strings into a LinearGradient and turns one into Compose brushes.
 * parseLinearGradient splits the arguments at top-level commas, reads the first as an angle and
 * the rest as color stops. A stop without a percentage gets a NaN position. createBrushFactory
 * then fills the NaN positions by interpolation and rescales out-of-range positions into 0..1. It
 * returns a lambda that, for each width and height, builds a Brush whose ends follow the CSS
 * gradient-line geometry.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color.LinearGradient.ColorStop
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Commas inside parentheses are kept, so "to right, rgba(0,0,0,0.5) 0%, #FFF" splits into three
 * parts. An empty final segment is dropped.
 */
fun splitTopLevelCommas(content: String): List<String> {
    val result = mutableListOf<String>()
    var current = StringBuilder()
    var depth = 0

    for (c in content) {
        when (c) {
            '(' -> depth++
            ')' -> depth--
        }
        if (c == ',' && depth == 0) {
            result.add(current.toString())
            current = StringBuilder()
        } else {
            current.append(c)
        }
    }
    if (current.isNotEmpty()) {
        result.add(current.toString())
    }
    return result
}

private fun normalizeStops(stops: List<ColorStop>): Triple<List<ColorStop>, Float, Float> {
    if (stops.isEmpty()) return Triple(stops, 0f, 1f)

    var minPos = Float.POSITIVE_INFINITY
    var maxPos = Float.NEGATIVE_INFINITY
    for (stop in stops) {
        if (stop.position < minPos) minPos = stop.position
        if (stop.position > maxPos) maxPos = stop.position
    }
    if (minPos >= 0f && maxPos <= 1f) {
        return Triple(stops, 0f, 1f)
    }

    val range = maxPos - minPos
    if (range < 1e-6f) {
        // 所有 stop 位置相同，无法归一化，保持原样
        return Triple(stops, 0f, 1f)
    }

    // Stops are rescaled to 0..1, and the original bounds are returned so createBrush can stretch
    // the line to match. For example, -50% and 150% give min -0.5, range 2 and positions 0 and 1.
    val normalized = stops.map { stop ->
        stop.copy(position = ((stop.position - minPos) / range).coerceIn(0f, 1f))
    }
    return Triple(normalized, minPos, maxPos)
}

private fun parseColorStop(str: String): ColorStop? {
    val trimmed = str.trim()
    val percentIndex = trimmed.indexOf('%')
    if (percentIndex == -1) {
        // 无百分比，整个字符串作为颜色，位置使用占位值（稍后统一填充）
        val color = trimmed.parseColor()
        return color?.let { ColorStop(it, Float.NaN) }
    }

    // 提取百分比数字（支持负数、小数）
    var digitEnd = percentIndex - 1
    // Scans back from '%' over digits, dots and minus signs to find where the number starts. For
    // example, "#FF0000 25%" yields the color "#FF0000" and position 0.25.
    while (digitEnd >= 0 && (trimmed[digitEnd].isDigit() || trimmed[digitEnd] == '.' || trimmed[digitEnd] == '-')) {
        digitEnd--
    }
    val posStart = digitEnd + 1
    val colorStr = trimmed.substring(0, posStart).trim()
    val posStr = trimmed.substring(posStart, percentIndex).trim()

    val color = colorStr.parseColor() ?: return null
    val position = posStr.toFloatOrNull()?.let { it / 100f } ?: return null

    return ColorStop(color, position)
}

fun String?.parseLinearGradient(): LinearGradient? {
    this ?: return null
    val str = this.trim()
    if (str.startsWith("linear-gradient(") && str.endsWith(")")) {
        val content = str.removePrefix("linear-gradient(").removeSuffix(")").trim()
        val parts = splitTopLevelCommas(content)
        if (parts.size < 2) return null

        val angleStr = parts[0].trim()
        // The first argument must be a "deg" angle or a "to ..." direction, or the whole gradient
        // is rejected.
        val angle = parseGradientAngle(angleStr) ?: return null

        val stops = buildList {
            for (i in 1 until parts.size) {
                parseColorStop(parts[i].trim())?.let { add(it) }
            }
        }
        // Stops that fail to parse were skipped, so fewer than two surviving stops also give null.
        if (stops.size >= 2) {
            return LinearGradient(angle, stops)
        }
    }
    return null
}

private fun parseGradientAngle(str: String): Float? {
    val lower = str.trim().lowercase()

    if (lower.endsWith("deg")) {
        return lower.removeSuffix("deg").toFloatOrNull()
    }

    // Keyword directions map to angles measured clockwise from "to top" at 0 degrees.
    return when (lower) {
        "to top" -> 0f
        "to right top", "to top right" -> 45f
        "to right" -> 90f
        "to bottom right", "to right bottom" -> 135f
        "to bottom" -> 180f
        "to bottom left", "to left bottom" -> 225f
        "to left" -> 270f
        "to top left", "to left top" -> 315f
        else -> null
    }
}

private fun fillMissingStopPositions(stops: List<ColorStop>): List<ColorStop> {
    if (stops.isEmpty()) return stops
    val result = stops.toMutableList()
    // 首尾若为 NaN，设0和1
    if (result.first().position.isNaN()) result[0] = result[0].copy(position = 0f)
    if (result.last().position.isNaN()) result[result.lastIndex] =
        result[result.lastIndex].copy(position = 1f)
    // 线性插值中间 NaN
    var i = 0
    while (i < result.size) {
        if (result[i].position.isNaN()) {
            var j = i + 1
            while (j < result.size && result[j].position.isNaN()) j++
            val start = if (i > 0) result[i - 1].position else 0f
            val end = if (j < result.size) result[j].position else 1f
            // A run of NaN positions is spread evenly between its known neighbours. For [0, NaN,
            // 0.6, 1] the step is (0.6 - 0) / 2, so the NaN becomes 0.3.
            val step = (end - start) / (j - i + 1)
            for (k in i until j) {
                result[k] = result[k].copy(position = start + step * (k - i + 1))
            }
            i = j
        } else {
            i++
        }
    }
    return result
}

fun LinearGradient.createBrushFactory(): (Float, Float) -> Brush {
    // Positions are filled before normalizeStops, because it compares them to find the min and
    // max. The stops are prepared once, and only the geometry is redone for each size.
    val rawStops = fillMissingStopPositions(colorStops)
    val (normalizedStops, minPos, maxPos) = normalizeStops(rawStops)
    val colorStopPairs = normalizedStops.map { it.position to it.color }.toTypedArray()
    return { width, height ->
        createBrush(this, minPos, maxPos, colorStopPairs, width, height)
    }
}

private fun createBrush(
    gradient: LinearGradient,
    minPos: Float,
    maxPos: Float,
    stops: Array<Pair<Float, Color>>,
    width: Float,
    height: Float
): Brush {
    val angleRadRaw = gradient.angleDegrees * PI.toFloat() / 180f
    val dirX = sin(angleRadRaw)
    // Angle 0 points up; y is negated because screen y grows downward.
    val dirY = -cos(angleRadRaw)
    val centerX = width / 2f
    val centerY = height / 2f
    // Half the CSS gradient-line length. For 200x100 at 90 degrees this is 100, giving start
    // (0,50) and end (200,50).
    val gradientLength = (abs(width * dirX) + abs(height * dirY)) / 2f
    val startX = centerX - dirX * gradientLength
    val startY = centerY - dirY * gradientLength
    val endX = centerX + dirX * gradientLength
    val endY = centerY + dirY * gradientLength

    val gradRangeX = endX - startX
    val gradRangeY = endY - startY

    // The brush ends sit at the original min and max fractions of the line, undoing
    // normalizeStops' rescale. With min -0.5 and max 1.5 on that 200-wide line, x runs from -100
    // to 300.
    val x0 = startX + gradRangeX * minPos
    val y0 = startY + gradRangeY * minPos
    val x1 = startX + gradRangeX * maxPos
    val y1 = startY + gradRangeY * maxPos

    return Brush.linearGradient(
        *stops,
        start = Offset(x0, y0),
        end = Offset(x1, y1)
    )
}
