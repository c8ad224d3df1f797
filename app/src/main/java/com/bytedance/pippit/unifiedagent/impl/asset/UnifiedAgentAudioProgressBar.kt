/*
 * Draws an audio progress bar on a Compose canvas and turns taps and drags on it into seek times
 * in milliseconds, plus a small white-bordered text badge. A tap seeks at once through onSeekTo. A
 * drag instead writes a pending position into remembered state through setSeekPosition, and the
 * canvas draws that position in place of the incoming progress until the drag ends, when it is
 * sent through onSeekTo and cleared. Every function first checks changeQuickRedirect; when the
 * proxy reports the call supported, it returns the proxy's result, or returns early, instead of
 * running its own body.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Set by the hotfix framework to redirect calls to patched code.
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

@Composable
internal fun AiGeneratedBadge(modifier: Modifier = Modifier) {
    // When the redirect is set and the proxy reports support, the badge is not drawn at all.
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.proxy(
            arrayOf(modifier),
            null,
            redirect,
            true,
            95340
        ).isSupported
    ) {
        return
    }
    Text(
        text = "AI生成",
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = Color.White.copy(alpha = 0.72f),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = Color.White,
        fontSize = 10.sp,
        lineHeight = 14.sp,
    )
}

/**
 * A null value means no drag is in progress, so callers fall back to the playback progress.
 */
fun getSeekPosition(state: MutableState<Long?>): Long? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.proxy(
            arrayOf(state),
            null,
            redirect,
            true,
            95344
        )
        // The proxy's boxed result is cast back to a nullable Long.
        if (result.isSupported) return result.result as Long?
    }
    return state.value
}

/**
 * Passing null ends the drag override, so drawing returns to the progress parameter.
 */
fun setSeekPosition(state: MutableState<Long?>, positionMs: Long?) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.proxy(
            arrayOf(state, positionMs),
            null,
            redirect,
            true,
            95341
        ).isSupported
    ) return
    state.value = positionMs
}

/**
 * Maps a horizontal touch offset to a time. For example, a duration of 60000, offsetX 150 and
 * width 300 give a fraction of 0.5 and so 30000. Offsets left of the bar or past its right edge
 * clamp to 0 or to the full duration, and a width of zero or less yields 0 rather than dividing by
 * zero.
 */
fun progressToMillis(
    durationMs: Long,
    offsetX: Float,
    width: Float
): Long {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.proxy(
            arrayOf(durationMs, offsetX, width),
            null,
            redirect,
            true,
            95342
        )
        if (result.isSupported) return result.longResult
    }
    val progress = if (width <= 0f) 0f else (offsetX / width).coerceIn(0f, 1f)
    // toLong truncates the fractional millisecond toward zero.
    return (durationMs * progress).toLong()
}

@Composable
internal fun UnifiedAgentAudioProgressBar(
    progress: Long,
    duration: Long,
    enabled: Boolean,
    onSeekTo: (Long) -> Unit,
    highlighted: Boolean = false
) {
    val redirect = changeQuickRedirect
    // The two booleans go into the argument array as bytes 1 or 0.
    if (redirect != null && PatchProxy.proxy(
            arrayOf(
                progress,
                duration,
                (if (enabled) 1 else 0).toByte(),
                onSeekTo,
                (if (highlighted) 1 else 0).toByte()
            ),
            null,
            redirect,
            true,
            95343
        ).isSupported
    ) {
        return
    }
    // With a minimum of 1 ms, the progress division below never divides by zero; a zero or
    // negative duration behaves as 1 ms.
    val safeDuration = duration.coerceAtLeast(1L)
    // Keyed on enabled and safeDuration, so changing either one discards any pending drag
    // position.
    val seekPosition = remember(enabled, safeDuration) { mutableStateOf<Long?>(null) }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .pointerInput(enabled, safeDuration) {
                // These keys restart gesture detection when enabled or the duration changes; while
                // disabled, no detector is installed and input is ignored.
                if (!enabled) return@pointerInput
                detectTapGestures { offset ->
                    onSeekTo(progressToMillis(safeDuration, offset.x, size.width.toFloat()))
                }
            }
            .pointerInput(enabled, safeDuration) {
                if (!enabled) return@pointerInput
                // Drags are detected in their own pointerInput block so they do not interfere with
                // tap detection.
                detectDragGestures(
                    onDragEnd = {
                        getSeekPosition(seekPosition)?.let(onSeekTo)
                        setSeekPosition(seekPosition, null)
                    },
                    onDragCancel = {
                        setSeekPosition(seekPosition, null)
                    },
                    onDrag = { change, _ ->
                        setSeekPosition(seekPosition, progressToMillis(safeDuration, change.position.x, size.width.toFloat()))
                        change.consume()
                    }
                )
            }
    ) {
        val trackHeight = 4.dp.toPx()
        val handleSize = 7.dp.toPx()
        val centerY = size.height / 2f
        // While dragging, the fill and the handle follow the finger instead of playback.
        val currentPosition = getSeekPosition(seekPosition) ?: progress
        val currentProgress = (currentPosition.toFloat() / safeDuration).coerceIn(0f, 1f)
        val currentX = size.width * currentProgress
        val trackColor = if (highlighted) Color(0x2EFFFFFF) else Color(0xFFE7E9EF)
        val progressColor = if (highlighted) Color(0xFF675DFF) else Color(0xFF2F6BFF)
        val handleColor = if (highlighted) Color.White else Color(0xFF2F6BFF)
        drawRoundRect(
            color = trackColor,
            topLeft = Offset(0f, centerY - trackHeight / 2f),
            size = Size(width = size.width, height = trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2f, trackHeight / 2f)
        )
        // Skipped at zero progress so that no sliver of fill is drawn.
        if (currentX > 0f) {
            drawRoundRect(
                color = progressColor,
                topLeft = Offset(0f, centerY - trackHeight / 2f),
                size = Size(width = currentX, height = trackHeight),
                cornerRadius = CornerRadius(trackHeight / 2f, trackHeight / 2f)
            )
        }
        // The handle center is clamped to stay a radius inside each edge; coerceAtLeast keeps the
        // range valid when the bar is narrower than two radii.
        drawCircle(
            color = handleColor,
            radius = handleSize,
            center = Offset(currentX.coerceIn(handleSize, (size.width - handleSize).coerceAtLeast(handleSize)), centerY)
        )
    }
}
