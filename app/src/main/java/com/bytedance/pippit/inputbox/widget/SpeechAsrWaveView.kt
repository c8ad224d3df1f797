/*
 * Draws an animated voice-input waveform of 70 white rounded bars while recognition is connecting,
 * recording or finishing, and draws an empty Box in any other phase. An endless 1200 ms cycle
 * drives both a sine wave and a highlight that sweeps across the bars. The amplitude is clamped to
 * 0..1 and smoothed over 120 ms, and it scales bar heights only while recording. Each frame
 * recomputes every bar's level, height and alpha from these two animated values, and the
 * non-recording active phases use a fixed height scale and a dimmer alpha range.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
internal fun SpeechAsrWaveView(
    phase: SpeechAsrPhase,
    amplitude: Float,
    modifier: Modifier = Modifier
) {
    val isActive = phase == SpeechAsrPhase.CONNECTING ||
        phase == SpeechAsrPhase.RECORDING ||
        phase == SpeechAsrPhase.FINISHING
    // Returning before the animation calls means the transition exists only while active, so each
    // new active spell starts the sweep again from zero.
    if (!isActive) {
        Box(modifier)
        return
    }
    val infiniteTransition = rememberInfiniteTransition(label = "SpeechAsrWave")
    val progress by infiniteTransition.animateFloat(
        initialValue = 0.0f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "SpeechAsrWaveProgress"
    )
    val power by animateFloatAsState(
        targetValue = amplitude.coerceIn(0.0f, 1.0f),
        animationSpec = tween(durationMillis = 120, easing = LinearEasing),
        label = "SpeechAsrWavePower"
    )
    Canvas(modifier = modifier.clipToBounds().fillMaxWidth()) {
        val barWidth = 2.dp.toPx()
        val barGap = 3.dp.toPx()
        val minBarHeight = 4.dp.toPx()
        val maxBarHeight = 16.dp.toPx()
        // 70 bars at a 5 dp step span 69 × 5 + 2 = 347 dp, so this 348 dp block is centred on the
        // canvas; on a narrower canvas startX goes negative and the edge bars fall outside.
        val waveWidth = 348.dp.toPx()
        val startX = (size.width - waveWidth) / 2.0f
        val step = barWidth + barGap
        val centerY = size.height / 2.0f
        // One full sine period (2π) per animation cycle
        val waveAngle = progress * 6.2831855f
        // While recording, power 0..1 maps to 0.28..1.0, and sqrt lifts quiet input (power 0.25
        // gives 0.64); the other phases use a fixed 0.42.
        val powerScale = if (phase == SpeechAsrPhase.RECORDING) sqrt(power) * 0.72f + 0.28f else 0.42f
        for (i in 0 until 70) {
            val index = i.toFloat()
            val x = startX + index * step
            // Skip bars that lie outside the canvas
            if (x + barWidth < 0.0f || x > size.width) continue
            // Highlight travels along the bars with the progress and wraps around at the ends
            val distance = abs(index / max(1.0f, 69.0f) - progress)
            // Bars within 0.22 of the progress position brighten linearly toward it; for index 0
            // at progress 0.9 the distance wraps to 0.1, giving a highlight of about 0.55.
            val highlight = (1.0f - min(distance, 1.0f - distance) / 0.22f).coerceIn(0.0f, 1.0f)
            // Level stays within 0.18..1.0: a base of 0.18, plus up to 0.34 from the highlight and
            // 0.48 from a sine wave shifted 0.58 rad per bar.
            val level = (
                highlight * 0.34f + 0.18f +
                    ((sin(waveAngle + index * 0.58f) + 1.0f) / 2.0f).coerceIn(0.0f, 1.0f) * 0.48f
                ).coerceIn(0.0f, 1.0f)
            // Heights run from 4 to 16 dp; a full-level bar during silent recording is 4 + 12 ×
            // 0.28 ≈ 7.4 dp.
            val barHeight = minBarHeight + (maxBarHeight - minBarHeight) * level * powerScale
            // Recording alpha spans 0.46..1.0, and the other phases reach only 0.3..0.66.
            val alpha = if (phase == SpeechAsrPhase.RECORDING) {
                (level * 0.54f + 0.46f).coerceIn(0.0f, 1.0f)
            } else {
                (level * 0.36f + 0.3f).coerceIn(0.0f, 0.72f)
            }
            val cornerRadius = barWidth / 2.0f
            drawRoundRect(
                color = Color.White.copy(alpha = alpha),
                topLeft = Offset(x, centerY - barHeight / 2.0f),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
            )
        }
    }
}
