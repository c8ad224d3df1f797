package com.mimenix.loom.stylesheet.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Splits on commas at parenthesis depth zero only, e.g. "45deg, rgb(1,2,3) 50%" -> ["45deg", "
 * rgb(1,2,3) 50%"]. Pieces are not trimmed here.
 */
private fun splitArguments(input: String): List<String> {
    val result = mutableListOf<String>()
    var current = StringBuilder()
    var depth = 0
    
    for (char in input) {
        when {
            char == '(' -> {
                depth++
                current.append(char)
            }
            char == ')' -> {
                depth--
                current.append(char)
            }
            char == ',' && depth == 0 -> {
                // Split at comma only when not inside parentheses
                result.add(current.toString())
                current = StringBuilder()
            }
            else -> current.append(char)
        }
    }
    
    // A trailing empty piece is dropped, so "a," gives ["a"]. Empty pieces before a comma are
    // still kept.
    if (current.isNotEmpty()) {
        result.add(current.toString())
    }
    
    return result
}

/**
 * Parse CSS linear-gradient string and return LinearGradient model.
 *
 * Supports formats:
 * - linear-gradient(45deg, #FF0000 0%, #0000FF 100%)
 * - linear-gradient(90deg, #FF0000, #00FF00)
 * - linear-gradient(to right, #FF0000, #0000FF)
 * - linear-gradient(to bottom right, #FF0000, #0000FF)
 *
 * @param input CSS linear-gradient string, e.g.:
 *              "linear-gradient(45deg, #FF0000 0%, #0000FF 100%)"
 * @return LinearGradient model, or null if invalid input
 */
fun parseLinearGradient(input: String?): LinearGradient? {
    if (input == null) return null
    
    val trimmed = input.trim()
    
    // Check if starts with linear-gradient
    if (!trimmed.startsWith("linear-gradient(") || !trimmed.endsWith(")")) {
        return null
    }
    
    // Extract content inside parentheses
    val content = trimmed
        .removePrefix("linear-gradient(")
        .removeSuffix(")")
        .trim()
    
    // Split by top-level commas only, so commas inside rgb()/rgba() are kept
    val parts = splitArguments(content).map { it.trim() }
    
    // The first part must be an angle or direction, so a gradient with only colors and no angle
    // returns null.
    if (parts.size < 2) {
        return null
    }
    
    // Parse angle (first part)
    val angleDegrees = parseAngle(parts[0]) ?: return null
    
    // Parse color stops (remaining parts)
    val colorStops = mutableListOf<LinearGradient.ColorStop>()
    for (i in 1 until parts.size) {
        // Stops that fail to parse are skipped instead of failing the whole gradient. Only the
        // count check below can reject it.
        val stop = parseColorStop(parts[i]) ?: continue
        colorStops.add(stop)
    }
    
    // Need at least 2 color stops
    if (colorStops.size < 2) {
        return null
    }
    
    return LinearGradient(
        angleDegrees = angleDegrees,
        colorStops = colorStops
    )
}

/**
 * Parse a single color stop string.
 * 
 * Formats:
 * - "#FF0000" (no position, will be evenly distributed)
 * - "#FF0000 0%" (with position)
 * - "#FF0000 50%" (with position)
 */
private fun parseColorStop(input: String): LinearGradient.ColorStop? {
    val trimmed = input.trim()
    
    // Check if contains position (contains %)
    val percentIndex = trimmed.indexOf('%')
    // A stop without '%' gets position -1f, which fixStopPositions later replaces.
    if (percentIndex == -1) {
        // No position, will be evenly distributed (use -1 as placeholder)
        return parseColor(trimmed)?.let { LinearGradient.ColorStop(it, -1f) }
    }
    
    // Find where the color ends and position begins
    // Position is at the end, so we search backwards from %
    var colorEndIndex = percentIndex - 1
    // Scans back from '%' over digits, '.' and '-', e.g. "rgb(0,0,255) 50%" splits into
    // "rgb(0,0,255)" and "50".
    while (colorEndIndex >= 0 && (trimmed[colorEndIndex].isDigit() || trimmed[colorEndIndex] == '.' || trimmed[colorEndIndex] == '-')) {
        colorEndIndex--
    }
    colorEndIndex++ // Move to first digit/dot/minus
    
    val colorPart = trimmed.substring(0, colorEndIndex).trim()
    val positionPart = trimmed.substring(colorEndIndex, percentIndex).trim()
    
    val color = parseColor(colorPart) ?: return null
    val position = positionPart.toFloatOrNull() ?: return null
    
    // Convert percentage to 0f-1f range
    return LinearGradient.ColorStop(color, (position / 100f).coerceIn(0f, 1f))
}

/**
 * Fill missing (negative) color stop positions.
 * A missing first position becomes 0f, a missing last position becomes 1f,
 * and runs of missing positions in between are spread evenly between their neighbours.
 * 
 * Example:
 * - [ColorStop(color, 0f), ColorStop(color, -1f), ColorStop(color, 100f)] -> [ColorStop(color, 0f), ColorStop(color, 50f), ColorStop(color, 100f)]
 */
private fun fixStopPositions(colorStops: List<LinearGradient.ColorStop>): List<LinearGradient.ColorStop> {
    if (colorStops.isEmpty()) return colorStops
    
    val result = colorStops.toMutableList()
    
    // Missing first position starts at 0f
    if (result.first().position < 0f) {
        // Fixing both ends first guarantees that every gap below has a valid neighbour on each
        // side.
        result[0] = result[0].copy(position = 0f)
    }
    
    // Missing last position ends at 1f
    if (result.last().position < 0f) {
        result[result.lastIndex] = result[result.lastIndex].copy(position = 1f)
    }
    
    // Fix missing positions in between
    var i = 0
    while (i < result.size) {
        if (result[i].position < 0f) {
            // Find the previous valid position
            val prevValidIndex = i - 1
            // Index i-1 always holds a position: either it was set originally, or the first stop
            // was fixed above, or it was filled in an earlier pass.
            val prevValidPosition = if (prevValidIndex >= 0) result[prevValidIndex].position else 0f
            
            // Find the next valid position
            var nextValidIndex = i + 1
            while (nextValidIndex < result.size && result[nextValidIndex].position < 0f) {
                nextValidIndex++
            }
            val nextValidPosition = if (nextValidIndex < result.size) result[nextValidIndex].position else 1f
            
            // Number of intervals between the previous and next valid positions
            val missingCount = nextValidIndex - i + 1
            
            // Distribute positions evenly between prev and next
            val step = (nextValidPosition - prevValidPosition) / missingCount.toFloat()
            
            for (j in i until nextValidIndex) {
                // The gap is divided into missingCount equal steps, e.g. [0, -1, -1, 1]: i=1,
                // next=3, missingCount=3, step=1/3, giving 1/3 and 2/3.
                result[j] = result[j].copy(position = prevValidPosition + (j - i + 1) * step)
            }
            
            // Skip the ones we just filled
            i = nextValidIndex
        } else {
            i++
        }
    }
    
    return result
}

/**
 * Parse angle from string (e.g., "45deg", "90deg", "to right").
 *
 * @param input Angle string
 * @return Angle in degrees, or null if invalid
 */
private fun parseAngle(input: String): Float? {
    val trimmed = input.trim().lowercase()

    // Try to parse as degrees: "45deg", "90deg"
    if (trimmed.endsWith("deg")) {
        // Lowercased first, so "45DEG" and "-45deg" parse. Other units such as turn or rad return
        // null.
        return trimmed.removeSuffix("deg").toFloatOrNull()
    }
    
    // Try to parse as direction keywords: "to right", "to bottom right", etc.
    return when (trimmed) {
        "to top" -> 0f
        "to top right", "to right top" -> 45f
        "to right" -> 90f
        "to bottom right", "to right bottom" -> 135f
        "to bottom" -> 180f
        "to bottom left", "to left bottom" -> 225f
        "to left" -> 270f
        "to top left", "to left top" -> 315f
        else -> null
    }
}

/**
 * Create a brush factory from LinearGradient model.
 * 
 * The brush factory is called with width and height once the size is known,
 * which is required for correct gradient rendering.
 * 
 * @return A function that takes width and height and returns a Brush
 */
fun LinearGradient.createBrushFactory(): (Float, Float) -> Brush {
    // Fill in missing positions (-1f) before building the stops
    val colorStopPairs = fixStopPositions(colorStops).map { it.position to it.color }.toTypedArray()
    
    // Stops are fixed once. Only the geometry is recomputed for each width and height.
    return { width, height ->
        // CSS angle: 0deg = to top (up), 90deg = to right, 180deg = to bottom, 270deg = to left
        // Calculate gradient direction
        val angleRad = angleDegrees * PI.toFloat() / 180f

        val sin = sin(angleRad)
        // The direction is (sin, -cos) in screen coordinates, where y grows downward. So 0deg
        // points up and 90deg points right.
        val cos = -cos(angleRad)
        val centerX = width / 2f
        val centerY = height / 2f
        // Half the length of the CSS gradient line, so the corners get the first and last colors.
        // E.g. at 90deg on 200x100 it is 100, giving start (0,50) and end (200,50).
        val halfDiag = (abs(width * sin) + abs(height * cos)) / 2f

        // At 45deg on 100x100, halfDiag is about 70.7. Start is (0,100) and end is (100,0),
        // running bottom-left to top-right.
        val startX = centerX - sin * halfDiag
        val startY = centerY - cos * halfDiag
        val endX = centerX + sin * halfDiag
        val endY = centerY + cos * halfDiag

        Brush.linearGradient(
            *colorStopPairs,
            start = Offset(startX, startY),
            end = Offset(endX, endY)
        )
    }
}
