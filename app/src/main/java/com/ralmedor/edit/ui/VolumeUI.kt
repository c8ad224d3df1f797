/*
 * Renders a volume control: a caption showing the volume times 100, a horizontal drag track
 * between two speaker icons, and an optional toggle below. The track position is stored as a
 * fraction from 0 to 1 in composable state. The caption and all callbacks convert that fraction to
 * a volume from 0 to 10 with a two-part linear mapping, so the left half of the track covers 0 to
 * 1 and the right half covers 1 to 10. Each drag step is reported through onVolumeChange. When the
 * drag ends, onVolumeChangeFinished gets the final volume, the volume at drag start and the toggle
 * state.
 */
package com.ralmedor.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.compose.VegaTheme
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Volume
import com.mimenix.compose.icon.editor.VolumeOff

/**
 * volume is on the 0 to 10 scale and seeds the slider state when that state is first created by
 * remember.
 */
@Composable
fun VolumeUI(
    volume: Float,
    text: String = "文本朗读",
    checked: Boolean = false,
    showCheckbox: Boolean = true,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {},
    onVolumeChange: (Float) -> Unit = {},
    onVolumeChangeFinished: (volume: Float, startVolume: Float, checked: Boolean) -> Unit = { _, _, _ -> },
) {
    // Holds the track fraction, not the volume; for example, a volume of 5.5 is stored as 0.75.
    var sliderValue by remember { mutableFloatStateOf(volume.volumeToSlider()) }
    // Start position of the current drag. onDragStart sets it, and onDragEnd converts it back to a
    // volume for the startVolume argument.
    var lastSliderValue = 1.0f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Local copy of the toggle state, so the checkbox and the drag-end callback report the
        // latest choice.
        var checkedValue by remember { mutableStateOf(checked) }
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                style = TextStyle(
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                ),
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = VegaTheme.colorScheme.text.defaultStyle.tone1)) {
                        append("$text · ")
                    }
                    withStyle(SpanStyle(color = VegaTheme.colorScheme.text.defaultStyle.tone2)) {
                        // Shows the volume times 100, truncated. A fraction of 0.5 (volume 1)
                        // reads 100, and the right end of the track reads 1000.
                        val volume = sliderValue.sliderToVolume()
                        append("${(volume * 100).toInt()}")
                    }
                },
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 29.dp),
        ) {
            Icon(
                imageVector = IconPack.Editor.VolumeOff,
                contentDescription = "Volume Off",
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                tint = VegaTheme.colorScheme.text.defaultStyle.tone1,
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .height(32.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(Color.White.copy(alpha = 0.1f))
                    .pointerInput(Unit) {
                        // The fraction follows the finger's x position inside the track, not the
                        // accumulated delta, so the fill jumps to wherever the finger is. x is
                        // clamped to the track width first; for example, width 300 and x 225 give
                        // 0.75, which is reported as volume 5.5. Consuming the change keeps other
                        // pointer handlers from treating it as unconsumed.
                        detectDragGestures(
                            onDragStart = { offset: Offset ->
                                lastSliderValue = sliderValue
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                val width = size.width
                                val deltaX = dragAmount.x
                                val totalDeltaX = change.position.x
                                // 限制在 0 到控件宽度之间
                                val newPosition = Offset(
                                    totalDeltaX.coerceIn(0f, width.toFloat()),
                                    change.position.y,
                                )

                                sliderValue = newPosition.x / width
                                onVolumeChange(sliderValue.sliderToVolume())
                            },
                            onDragEnd = {
                                val volume = sliderValue.sliderToVolume()
                                onVolumeChangeFinished(
                                    volume,
                                    lastSliderValue.sliderToVolume(),
                                    checkedValue,
                                )
                                lastSliderValue = -1.0f
                            },
                        )
                    }
                ,
            ) {
                // Full-size white layer clipped by VolumeProgressShape using the current fraction,
                // drawn over the translucent track background.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clip(VolumeProgressShape(sliderValue))
                        .background(Color.White),
                )
            }
            Icon(
                imageVector = IconPack.Editor.Volume,
                contentDescription = "Volume On",
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                tint = VegaTheme.colorScheme.text.defaultStyle.tone1,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        if (showCheckbox) {
            // Toggling also fires onVolumeChangeFinished with the same value as both current and
            // start volume, so a listener receives the new flag with no volume change.
            EditCheckBtn(
                text = "全局应用",
                checked = checkedValue,
                onCheckedChange = { checked ->
                    checkedValue = checked
                    onCheckedChange(checked)
                    val volume = sliderValue.sliderToVolume()
                    onVolumeChangeFinished(
                        volume,
                        volume,
                        checkedValue,
                    )
                },
            )
        }
    }
}

/**
 * Maps a track fraction to a volume. From 0 to 0.5 it doubles, giving 0 to 1. From 0.5 to 1 it
 * rises 18 per unit starting at 1, so 0.75 gives 5.5 and 1 gives 10. Both branches give 1 at 0.5,
 * so the curve has no jump.
 */
private fun Float.sliderToVolume(): Float {
    // A fraction below 0 returns 0 and one above 1 returns 10. NaN matches no range and takes the
    // else branch, returning 0.
    return when(this) {
        in 0f..0.5f -> {
            this * 2
        }
        in 0.5f..1f -> {
            (this - 0.5f) * 18f + 1f
        }
        in Float.NEGATIVE_INFINITY..0f -> {
            0f
        }
        in 1f..Float.POSITIVE_INFINITY -> {
            10f
        }
        else -> 0f
    }
}

/**
 * Inverse of sliderToVolume. Volumes from 0 to 1 are halved into 0 to 0.5, and volumes from 1 to
 * 10 map back as (v - 1) / 18 + 0.5, so 5.5 returns 0.75. Out-of-range volumes clamp to 0 or 1,
 * and NaN returns 0.
 */
private fun Float.volumeToSlider(): Float {
    return when(this) {
        in 0f..1f -> {
            this / 2
        }
        in 1f..10f -> {
            (this - 1f) / 18f + 0.5f
        }
        in Float.NEGATIVE_INFINITY..0f -> {
            0f
        }
        in 10f..Float.POSITIVE_INFINITY -> {
            1f
        }
        else -> 0f
    }
}
