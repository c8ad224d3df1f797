package com.ralmedor.edit.component.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

private val barHeight = 3.dp
private val seekBarHeight = 6.dp
private val seekThumbHeight = 10.dp
private val segmentGap = 2.dp
private val progressColor = Color(0xFF8C66FF)
private val trackColor = Color.Black.copy(alpha = 0.2f)
private val thumbColor = Color.Black

/**
 * 구간별로 나뉘어 표시되는 진행 바 컴포넌트
 *
 * @param modifier 레이아웃 수정자
 * @param progress 현재 재생 위치 (0f~1f)
 * @param segments seek bar 전체에서 각 구간이 차지하는 너비 비율 리스트
 * @param onProgressChanged 사용자가 드래그하거나 클릭할 때 호출되는 콜백 (실시간 UI 업데이트용)
 * @param onSeekStart 사용자가 누르는 순간 호출되는 콜백, 누른 위치의 progress 값 (0f~1f)
 * @param onSeekEnd 사용자가 손을 떼는 순간 seek 종료될 progress 값 (0f~1f)
 */
@Composable
fun SegmentedProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    segments : List<Float>,
    onProgressChanged: (Float) -> Unit,
    onSeekStart: (Float) -> Unit,
    onSeekEnd: (Float) -> Unit,
) {
    var isSeeking by remember { mutableStateOf(false) }
    var currentProgress by remember { mutableFloatStateOf(progress) }
    

    // While a seek is in progress, incoming playback positions are ignored so they don't pull the
    // thumb away from the finger. The effect only re-runs when progress changes, so an unchanged
    // value after a seek is not applied again.
    LaunchedEffect(progress) {
        if(isSeeking == false) {
            currentProgress = progress
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {        //슬라이딩 이벤트
                awaitEachGesture {
                    val down = awaitFirstDown()
                    isSeeking = true
                    // The x position is mapped to 0f~1f over the full width, including gaps. A
                    // touch left of the bar gives 0f and one past the end gives 1f.
                    currentProgress = (down.position.x / size.width).coerceIn(0f, 1f)
                    onSeekStart(currentProgress)

                    // This returns null if the pointer lifts or is consumed before passing touch
                    // slop, which is treated as a click.
                    val drag = awaitTouchSlopOrCancellation(down.id) { change, _ ->
                        change.consume()
                    }
                    if (drag != null) {
                        var pointer: PointerInputChange? = drag
                        while (pointer != null) {
                            currentProgress = (pointer.position.x / size.width).coerceIn(0f, 1f)
                            onProgressChanged(currentProgress) // 실시간 UI 업데이트
                            // This returns null on release or cancel, which ends the loop, so
                            // onSeekEnd receives the last dragged position.
                            pointer = awaitDragOrCancellation(pointer.id)
                        }
                        isSeeking = false
                        onSeekEnd(currentProgress) // 손 뗀 위치 전달
                    } else {
                        currentProgress = (down.position.x / size.width).coerceIn(0f, 1f)
                        onProgressChanged(currentProgress)
                        isSeeking = false
                        onSeekEnd(currentProgress) // 클릭 위치 전달
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // While seeking, the bar doubles in height and the thumb widens from 3dp to 10dp.
        val barHeightDp = if(isSeeking) barHeight * 2 else barHeight // 바의 높이
        val thumbWidthDp = if(isSeeking) seekThumbHeight else seekBarHeight / 2 // thumb의 너비
        val thumbRadiusDp = if(isSeeking) seekThumbHeight else barHeight // thumb의 모서리 반경

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeightDp)
        ) {
            val baseWidth = size.width // seekBar의 총 가로 길이(px)
            val centerY = size.height / 2f // seekBar의 세로 중앙 좌표(px)
            val gapPx = segmentGap.toPx() // 개별 인덱스간 간격(px)
            // With n segments there are n-1 gaps. The segment ratios should sum to 1 so that
            // segments plus gaps fill baseWidth. Example: 300px wide, 4px gap, 3 segments gives
            // drawableWidth 292.
            val totalGapWidth = gapPx * (segments.size - 1) // 구간과 구간사이 간격(px)
            val drawableWidth = baseWidth - totalGapWidth // 실제로 segment가 그려질 너비(px)
            val barHeightPx = barHeightDp.toPx()
            val radius = CornerRadius(barHeightPx / 2f)
            var currentX = 0f // segment의 시작 x 좌표

            for (i in segments.indices) {
                val segmentWidth = drawableWidth * segments[i] // segment의 실제 너비
                // Progress is measured against baseWidth, gaps included, so a position inside a
                // gap fills the previous segment fully. Example: 0.5 × 300 = 150 fills a 146px
                // first segment entirely, and the next segment (starting at 150) gets 0.
                val progressRatio = ((currentProgress * baseWidth - currentX) / segmentWidth)
                    .coerceIn(0f, 1f) // 각 구간에 대한 진행률 (0f~1f)


                // 전체 배경 바
                drawRoundRect(
                    color = trackColor,
                    topLeft = Offset(currentX, centerY - barHeightPx / 2f),
                    size = Size(segmentWidth, barHeightPx),
                    cornerRadius = radius
                )

                // 진행 바
                if (progressRatio > 0f) {
                    drawRoundRect(
                        color = progressColor,
                        topLeft = Offset(currentX, centerY - barHeightPx / 2f),
                        size = Size(segmentWidth * progressRatio, barHeightPx),
                        cornerRadius = radius
                    )
                }

                currentX += segmentWidth + gapPx // 다음 구간의 시작 위치로 이동
            }

            val totalProgressX = currentProgress * baseWidth // seekBar의 progress
            val thumbWidthPx = thumbWidthDp.toPx() // thumb의 너비
            val thumbHeightPx = seekThumbHeight.toPx() // thumb의 높이
            // This keeps the whole thumb inside the bar. coerceIn throws if the bar is narrower
            // than the thumb.
            val clampedThumbX = totalProgressX.coerceIn(thumbWidthPx / 2, baseWidth - thumbWidthPx / 2) // thumb이 화면 끝에 가더라도 작아지지 않게 함

            // At exactly 0f the thumb sits flush at the left edge. Any other value is shifted
            // right by one gap.
            val thumbLeftX = if (currentProgress == 0f) {
                0f
            } else {
                clampedThumbX - thumbWidthPx / 2 + gapPx
            }


            drawRoundRect(
                color = thumbColor,
                topLeft = Offset(thumbLeftX, centerY - thumbHeightPx / 2),
                size = Size(thumbWidthPx, thumbHeightPx),
                cornerRadius = CornerRadius(thumbRadiusDp.toPx())
            )
        }


    }
}
