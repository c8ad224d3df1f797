/*
 * Builds a video trimming strip from three stacked canvases that share one PreviewViewModel: a row
 * of thumbnail frames, a pair of draggable trim handles joined by top and bottom border lines, and
 * a playback cursor. Positions on the strip are fractions from 0 to 1 of a track that is inset by
 * horizontalPadding on both sides, so each canvas maps a fraction f to the x coordinate f *
 * trackWidth + padding. Handle drags flow one way: the gesture code turns pixels into fractions
 * and sends VideoCutDragging intents, and the drawn handles move only once the view model
 * publishes a new videoCutRange. Thumbnails are requested with LoadFrames once the available width
 * has been measured.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest

/**
 * Width of each trim handle, and the inset of the track from both canvas edges.
 */
val horizontalPadding = 15.dp
/**
 * Vertical inset, from top and bottom, of the grip line drawn inside a default handle.
 */
val borderInset = 18.dp
val strokeWidth = 1.dp

/**
 * Thickness of the top and bottom border lines; twice this value is added to the frame size to get
 * the strip height.
 */
val borderWidth = 2.dp
val cursorWidth = 2.dp

@Composable
fun VideoBorder(styles: VideoCutterStyles = VideoCutterStyles()) {
    // Track width in pixels, written on every draw and read by the drag code to turn pixel
    // positions into fractions of the track.
    val width = remember { mutableFloatStateOf(0f) }
    // Horizontal hit range of the left handle in pixels, updated on each draw so that a press is
    // tested against where the handle was last drawn.
    val rect = remember {
        mutableStateOf(0f..0f)
    }
    // Horizontal hit range of the right handle, kept the same way as rect.
    val rect2 = remember {
        mutableStateOf(0f..0f)
    }
    // Shortest allowed cut as a fraction of the track, mirrored from the view model.
    val minLength = remember { mutableFloatStateOf(1f) }
    val player = viewModel<PreviewViewModel>()
    LaunchedEffect(Unit) {
        player.minLength.collectLatest {
            minLength.floatValue = it
        }
    }
    val videoCutRange = player.videoCutRange.collectAsState()
    Canvas(modifier = Modifier
        .fillMaxWidth()
        .height(styles.frameSize + borderWidth * 2)
        .pointerInput(Unit) {
            forEachGesture {
                awaitPointerEventScope {
                    awaitFirstDown().also {
                        if (it.position.x in rect.value) {
                            // drag left
                            it.consume()
                            // Distance from the touch point to the handle's inner edge, kept so
                            // the handle does not jump to put its edge under the finger.
                            val offset = rect.value.endInclusive - it.position.x
                            // Both hit ranges are padding wide, so this is the padding that
                            // separates canvas x from track x.
                            val startWidth = rect.value.endInclusive - rect.value.start
                            // the left handle must stay at least minLength of the track before the right one
                            val limit = rect2.value.start - minLength.floatValue * width.floatValue
                            var event: PointerInputChange? = null
                            // Follows only the pointer that started the gesture; the loop ends
                            // once that pointer is released, or when an event carries no change
                            // for it.
                            do {
                                awaitPointerEvent().changes.find { it1 -> it1.id == it.id }?.let { drag ->
                                    drag.consume()
                                    event = drag
                                    // The inner edge x is clamped to the limit, shifted into track
                                    // space and divided by the track width. Example: padding 40,
                                    // track 1000, right handle at 840 and minLength 0.1 give limit
                                    // 740; a finger putting the edge at 500 yields 0.46, while one
                                    // at 800 is held to 0.7. Index 0 marks the left handle.
                                    val position = max((min(drag.position.x + offset, limit) - startWidth) / width.floatValue, 0f)
                                    player.sendIntent(VideoCutDragging(position, 0))
                                }
                            } while (event?.pressed == true)
                            // Sent after release so the view model can finish the drag.
                            player.sendIntent(VideoCutEndDrag)
                        } else if (it.position.x in rect2.value) {
                            // drag right
                            it.consume()
                            // Distance from the right handle's inner edge to the touch point.
                            val offset = it.position.x - rect2.value.start
                            val startWidth = rect.value.endInclusive - rect.value.start
                            // the right handle must stay at least minLength of the track after the left one
                            val limit = rect.value.endInclusive + minLength.floatValue * width.floatValue
                            var event: PointerInputChange? = null
                            do {
                                awaitPointerEvent().changes.find { it1 -> it1.id == it.id }?.let { drag ->
                                    drag.consume()
                                    event = drag
                                    // Mirrors the left case: the edge is held at or after the
                                    // limit and the fraction is capped at 1; index 1 marks the
                                    // right handle.
                                    val position = min((max(drag.position.x - offset, limit) - startWidth) / width.floatValue, 1f)
                                    player.sendIntent(VideoCutDragging(position, 1))
                                }
                            } while (event?.pressed == true)
                            player.sendIntent(VideoCutEndDrag)
                        }
                    }
                }
            }
        }) {
        val padding = horizontalPadding.toPx()
        val height = size.height
        val trackWidth = size.width - padding * 2
        width.floatValue = trackWidth

        // The handles sit just outside the cut range: the left one ends at left and the right one
        // starts at right.
        val left = videoCutRange.value.start * trackWidth + padding
        val right = videoCutRange.value.endInclusive * trackWidth + padding

        // The top line is centred at half the border width so it fills the top border strip
        // exactly; the second line does the same for the bottom strip below the frames.
        drawLine(styles.borderColor, Offset(left, borderWidth.toPx() / 2), Offset(right, borderWidth.toPx() / 2), strokeWidth = borderWidth.toPx())
        drawLine(styles.borderColor, Offset(left, (styles.frameSize + borderWidth * 3 / 2).toPx()), Offset(right, (styles.frameSize + borderWidth * 3 / 2).toPx()), strokeWidth = borderWidth.toPx())

        // The hit range is written during drawing, so it always matches the handle shown last.
        rect.value = (left - padding)..left
        val handler = styles.leftHandler
        // Without a supplied image, a yellow rectangle rounded only on its outer side is drawn,
        // with a dark grip line through its middle.
        if (handler == null) {
            val path = Path()
            val corner = 4.dp.toPx()
            path.addRoundRect(RoundRect((left - padding), 0f, left, size.height, topLeftCornerRadius = CornerRadius(corner, corner), bottomLeftCornerRadius = CornerRadius(corner, corner)))
            drawPath(path, Color(0xFFFFCF33))

            val lineX = left - padding / 2
            drawLine(Color(0xFF141414), Offset(lineX, borderInset.toPx()), Offset(lineX, size.height - borderInset.toPx()), strokeWidth = strokeWidth.toPx())
        } else {
            // A supplied image is stretched to the full handle size, padding wide and canvas high.
            drawImage(handler, dstOffset = IntOffset(((left - padding)).roundToInt(), 0), dstSize = IntSize(padding.roundToInt(), height.roundToInt()))
        }

        rect2.value = right..(right + padding)
        val handler2 = styles.rightHandler
        if (handler2 == null) {
            val path = Path()
            val corner = 4.dp.toPx()
            path.addRoundRect(RoundRect(right, 0f, right + padding, size.height, bottomRightCornerRadius = CornerRadius(corner, corner), topRightCornerRadius = CornerRadius(corner, corner)))
            drawPath(path, Color(0xFFFFCF33))

            val lineX = right + padding / 2
            drawLine(Color(0xFF141414), Offset(lineX, borderInset.toPx()), Offset(lineX, size.height - borderInset.toPx()), strokeWidth = strokeWidth.toPx())
        } else {
            drawImage(handler2, dstOffset = IntOffset(right.roundToInt(), 0), dstSize = IntSize(padding.roundToInt(), height.roundToInt()))
        }
    }
}

@Composable
fun VideoCutter(modifier: Modifier, styles: VideoCutterStyles = VideoCutterStyles()) {
    // Later children draw on top, so the cursor overlays the handles and the handles overlay the
    // frames.
    Box(modifier = modifier) {
        VideoFrames(styles)
        VideoBorder(styles)
        VideoPlayCursor(styles)
    }
}

@Composable
fun VideoFrames(styles: VideoCutterStyles = VideoCutterStyles()) {
    val player = viewModel<PreviewViewModel>()
    val frames = remember { mutableStateOf(listOf<ImageBitmap>()) }
    LaunchedEffect(Unit) {
        player.frames.collectLatest { value ->
            frames.value = value
        }
    }
    // While no frames exist, the composable only measures and requests them, returning before the
    // strip is drawn.
    if (frames.value.isEmpty()) {
        // measure how many frames fit into the available width, then request them
        val frameCount = remember { mutableIntStateOf(0) }
        LaunchedEffect(frameCount.intValue) {
            if (frameCount.intValue > 0) {
                player.sendIntent(LoadFrames(frameCount.intValue))
            }
        }
        Canvas(modifier = Modifier.fillMaxSize()) {
            val width = size.width
            val frameWidth = styles.frameSize.toPx()
            // Counts the whole frames that fit the full canvas width, not the inset track; the
            // effect above reacts whenever this count changes.
            val new = (width/frameWidth).toInt()
            frameCount.intValue = new
        }
        return
    }

    Canvas(modifier = Modifier
        .fillMaxWidth()
        .height(styles.frameSize + borderWidth * 2)) {
        val frameWidth = styles.frameSize.toPx()
        val padding = horizontalPadding.toPx()

        val width = size.width
        val trackWidth = width - padding * 2
        // Number of cells shown on the track, rounded to the nearest whole number, so the last
        // cell can overhang and be cropped.
        val count = (trackWidth/frameWidth).roundToInt()
        val surfaces = ArrayList<ImageBitmap>()
        // Spreads the cells over the loaded frames. Example: 10 frames in 8 cells give step 1.25
        // and indices 0, 1, 3, 4, 5, 6, 8, 9; an index past the end falls back to the last frame.
        val step = frames.value.size.toFloat()/count
        repeat(count) {
            val index = (it * step).roundToInt()
            if (index < frames.value.size) {
                surfaces.add(frames.value[index])
            } else {
                surfaces.add(frames.value.last())
            }
        }
        // Frames start below the top border, at the same 2 dp offset used for whole cells.
        val height = borderWidth.roundToPx()
        val left = padding.roundToInt()
        val cellWidth = frameWidth.roundToInt()
        var lastRight = 0
        surfaces.forEach { bitmap ->
            val right = lastRight + cellWidth
            // A cell that would overrun the track is cropped: with track 360 and frame 100, the
            // fourth cell at 300 keeps 60 px and draws the left 60% of the bitmap. If the count
            // rounded down, the end of the track stays empty.
            if (lastRight.toFloat() + frameWidth > trackWidth) {
                // the last frame is cut to the remaining width
                val leftover = trackWidth - lastRight
                drawImage(bitmap, IntOffset.Zero, IntSize((bitmap.width * (leftover/frameWidth)).toInt(), bitmap.height), IntOffset(lastRight + left, height), IntSize(leftover.toInt(), cellWidth))
            } else {
                drawImage(bitmap, dstOffset = IntOffset(left + lastRight, 2.dp.roundToPx()), dstSize = IntSize(cellWidth, cellWidth))
            }
            lastRight = right
        }
    }
}

@Composable
fun VideoPlayCursor(styles: VideoCutterStyles = VideoCutterStyles()) {
    val player = viewModel<PreviewViewModel>()
    val progress = player.playProgress.collectAsState()
    Canvas(modifier = Modifier
        .fillMaxWidth()
        .height(styles.frameSize + borderWidth * 2)) {
        val borderTopY = borderWidth.toPx()
        val padding = horizontalPadding.toPx()
        // Uses the same fraction-to-x mapping as the handles, so progress 0 sits at the left track
        // edge and 1 at the right.
        val x = ((size.width - 2 * padding) * progress.value + padding)
        // The cursor extends by cursorOffset above the top border and below the frames.
        val space = styles.cursorOffset.toPx()
        drawLine(
            styles.cursorColor,
            Offset(x, borderTopY - space),
            Offset(x, borderTopY + styles.frameSize.toPx() + space),
            strokeWidth = cursorWidth.toPx()
        )

    }
}
