package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun readLongState(state: androidx.compose.runtime.MutableState<Long>): Long {
    // When a redirect is set and the dispatch reports support, its result replaces the body below.
    // This same guard opens every function in this file.
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(state, null, changeQuickRedirect, true, 72931)
        if (patchResult.isSupported) {
            return patchResult.longValue
        }
    }
    return state.value
}

private fun readTextState(state: androidx.compose.runtime.MutableState<String>): String {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(state, null, changeQuickRedirect, true, 72944)
        if (patchResult.isSupported) {
            return patchResult.value as String
        }
    }
    return state.value
}

fun writeTextState(state: androidx.compose.runtime.MutableState<String>, value: String) {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(state, value, null, changeQuickRedirect, true, 72927)
        if (patchResult.isSupported) {
            return
        }
    }
    state.value = value
}

/**
 * This and the other two easings use control points (0,0) and (1,1), so each one is linear.
 */
private val accelerateEasing = CubicBezierEasing(0f, 0f, 1f, 1f)

val standardEasing = CubicBezierEasing(0f, 0f, 1f, 1f)

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(
            start,
            stop,
            fraction,
            null,
            changeQuickRedirect,
            true,
            72947
        )
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    // The fraction is clamped, so the result never leaves the range between start and stop.
    return start + (stop - start) * fraction.coerceIn(0f, 1f)
}

private val bounceEasing = CubicBezierEasing(0f, 0f, 1f, 1f)

private val creditPattern = "\\d+".toRegex()

fun parseCreditNumber(textContent: String): HomepageCreditNumberParts? {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(textContent, null, changeQuickRedirect, true, 72942)
        if (patchResult.isSupported) {
            return patchResult.value as HomepageCreditNumberParts?
        }
    }
    // Only the first run of digits counts, and a leading minus sign stays in the prefix. A run too
    // large for Int gives null.
    val match = creditPattern.find(textContent) ?: return null
    val number = match.value.toIntOrNull() ?: return null
    // Example: "Credits 120 left" gives prefix "Credits ", number 120 and suffix " left". Leading
    // zeros are lost, since "007" becomes 7.
    val prefix = textContent.substring(0, match.range.first)
    val suffix = textContent.substring(match.range.last + 1)
    return HomepageCreditNumberParts(prefix, number, suffix)
}

fun measureTextHeight(
    textMeasurer: TextMeasurer,
    density: Density,
    text: String,
    style: TextStyle,
): Float {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(
            textMeasurer,
            density,
            text,
            style,
            null,
            changeQuickRedirect,
            true,
            72928
        )
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    // Measuring with no wrapping and one line gives the height of a single line, in dp rather than
    // pixels.
    return with(density) {
        textMeasurer.measure(
            text = AnnotatedString(text),
            style = style,
            softWrap = false,
            maxLines = 1,
        ).size.height.toDp().value
    }
}

val baseOffset = 0f

/** 上下抖动：-18→-6→-2→0，0.84~1 保持 0 */
fun bounceOffset(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72951)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to -18f,
            0.42f to -6f,
            0.72f to -2f,
            0.84f to 0f,
            1f to 0f,
        )
    )
}

fun fadeAlpha(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72926)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    // The clamp keeps the result a valid alpha.
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0f,
            0.12f to 0.24f,
            0.55f to 0.12f,
            1f to 0f,
        )
    ).coerceIn(0f, 1f)
}

fun scaleCurve(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72921)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    // This curve is not clamped and rises to 1.72 at the end.
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0.55f,
            0.12f to 0.68f,
            0.55f to 1.18f,
            1f to 1.72f,
        )
    )
}

/** 二次贝塞尔曲线：P0(-58,-8)、P1(-34,-30)、P2(0,0)，position = qt²*P0 + 2*qt*t*P1 + t²*P2 */
private fun computeOffset(progress: Float): Offset {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72948)
        if (patchResult.isSupported) {
            // Offset 的打包值：高 32 位为 x，低 32 位为 y
            val packed = patchResult.longValue
            return Offset(
                x = Float.fromBits((packed shr 32).toInt()),
                y = Float.fromBits((packed and 0xFFFFFFFFL).toInt()),
            )
        }
    }
    // t runs from 0 to 1, so the point moves from P0 (-58, -8) to Offset.Zero. At t = 0.5 it is
    // (-31.5, -17).
    val t = segmentedEase(progress.coerceIn(0f, 1f))
    val qt = 1f - t
    val p0 = Offset(x = -58f, y = -8f)
    val p1 = Offset(x = -34f, y = -30f)
    val p2 = Offset.Zero
    return Offset(
        x = qt * qt * p0.x + 2f * qt * t * p1.x + t * t * p2.x,
        y = qt * qt * p0.y + 2f * qt * t * p1.y + t * t * p2.y,
    )
}

/** 分段线性缓动，0.9 之后保持 1 */
private fun segmentedEase(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72943)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return when {
        // Each segment starts at the value where the previous one ends, so the curve has no jumps.
        // Example: 0.45 gives (0.45 - 0.34) / 0.22 = 0.5, and the result is 0.45.
        progress <= 0.34f -> lerp(0f, 0.32f, progress / 0.34f)
        progress <= 0.56f -> lerp(0.32f, 0.58f, (progress - 0.34f) / 0.22f)
        progress <= 0.78f -> lerp(0.58f, 0.86f, (progress - 0.56f) / 0.22f)
        progress <= 0.9f -> lerp(0.86f, 1f, (progress - 0.78f) / 0.12f)
        else -> 1f
    }
}

private fun fadeOutAlpha(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72933)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0f,
            0.34f to 0.22f,
            1f to 0f,
        )
    ).coerceIn(0f, 1f)
}

fun pulseCurve(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72925)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0.58f,
            0.42f to 0.96f,
            0.72f to 0.9f,
            0.84f to 0.64f,
            0.9f to 0.42f,
            0.96f to 0.16f,
            1f to 0.12f,
        )
    )
}

fun scaledPulseCurve(progress: Float, peak: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, peak, null, changeQuickRedirect, true, 72938)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    // Every stop is scaled by peak, so any peak above 1 is cut off at 1 by the clamp.
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0f,
            0.16f to peak * 0.92f,
            0.42f to peak,
            0.72f to peak * 0.72f,
            0.84f to peak * 0.42f,
            0.9f to peak * 0.24f,
            0.96f to 0f,
            1f to 0f,
        )
    ).coerceIn(0f, 1f)
}

/** 按关键帧 (进度, 数值) 分段插值 */
private fun interpolateKeyframes(
    progress: Float,
    stops: List<Pair<Float, Float>>,
    easing: Easing? = null,
): Float {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(
            arrayOf(progress, stops, easing),
            null,
            changeQuickRedirect,
            true,
            72945
        )
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    // Stops must be non-empty and sorted by ascending progress; an empty list throws on first().
    // Progress past the last stop picks the last pair, and lerp's clamp then gives its end value.
    val p = progress.coerceIn(0f, 1f)
    val nextStopIndex = stops.indexOfFirst { it.first >= p }.takeIf { it >= 0 }
        ?: stops.lastIndex
    // Progress at or before the first stop, or a list with a single stop, returns the first value
    // as is.
    if (nextStopIndex == 0) return stops.first().second

    val (startTime, startValue) = stops[nextStopIndex - 1]
    val (endTime, endValue) = stops[nextStopIndex]
    // The floor on the span keeps two stops at the same progress from dividing by zero. Example:
    // bounceOffset at 0.21 sits between (0, -18) and (0.42, -6), so the local value is 0.5 and the
    // result is -12.
    val localProgress = (p - startTime) / (endTime - startTime).coerceAtLeast(0.0001f)
    return lerp(startValue, endValue, easing?.transform(localProgress) ?: localProgress)
}
