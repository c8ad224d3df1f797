/*
 * Draws sweeping white light streaks along a rounded border and wraps a looping video player.
 * StreamingLightEffect builds a rounded-rectangle path the size of its canvas and measures it. It
 * then calls drawLightStreak twice, using the same alpha as progress for both. Each call places a
 * streak at a distance along the path and fades it out near the end. VideoPlayerContent forwards
 * only a non-empty path to DreaminaVideoPlayer.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.storyimpl.recorder.ui.components.DreaminaVideoPlayer

/**
 * 通用组件
 * 包含视频播放器、流光效果等可复用组件
 */

/**
 * 流光边框效果
 */
@Composable
public fun StreamingLightEffect(
    alpha: Float,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier) {
        // alpha doubles as the animation progress, and zero or below draws nothing.
        if (alpha <= 0f) return@Canvas

        val width = size.width
        val height = size.height
        val strokeWidth = 3.dp.toPx()
        val cornerRadius = 28.dp.toPx()

        // 创建圆角矩形路径
        val inset = strokeWidth / 2
        // Insetting by half the stroke width keeps the 3dp line wholly inside the canvas.
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    left = inset,
                    top = inset,
                    right = width - inset,
                    bottom = height - inset,
                    cornerRadius = CornerRadius(cornerRadius)
                )
            )
        }

        val pathMeasure = PathMeasure()
        pathMeasure.setPath(path, false)
        val pathLength = pathMeasure.length

        // For example, a path 1800px long gives a 270px streak.
        val streakWidth = pathLength * 0.15f // 流光宽度占轨道的15%

        // 第一段扫描
        val firstScanStart = width
        // These are distances along the path. The first streak centre moves from width to width +
        // height/2, so a 300×600 px canvas gives 300 to 600.
        val firstScanEnd = height / 2 + width
        val firstScanLength = firstScanEnd - firstScanStart

        drawLightStreak(
            pathMeasure = pathMeasure,
            progress = alpha,
            startPos = firstScanStart,
            scanLength = firstScanLength,
            streakLength = streakWidth,
            strokeWidth = strokeWidth
        )

        // 第二段扫描
        val secondScanStart = width + height
        // The second span runs from width + height to 2·width + 1.5·height, so its length is width
        // + height/2. With 300×600 px it goes from 900 to 1500.
        val secondScanEnd = width + secondScanStart + height / 2
        val secondScanLength = secondScanEnd - secondScanStart

        drawLightStreak(
            pathMeasure = pathMeasure,
            progress = alpha,
            startPos = secondScanStart,
            scanLength = secondScanLength,
            streakLength = streakWidth,
            strokeWidth = strokeWidth
        )
    }
}

/**
 * 绘制流光段（单个流光）
 */
fun DrawScope.drawLightStreak(
    pathMeasure: PathMeasure,
    progress: Float,
    startPos: Float,
    scanLength: Float,
    streakLength: Float,
    strokeWidth: Float
) {
    // Progress 0 puts the streak centre at startPos, and progress 1 puts it at startPos +
    // scanLength.
    val currentPos = startPos + (scanLength * progress)

    // 流光淡出：只在前70%显示完整流光，后30%渐渐淡出
    val streakAlpha = if (progress > 0.7f) {
        // The fade is linear over the last 30% of progress. Progress 0.85 gives 0.5, and 1.0 gives
        // 0, which returns below without drawing.
        1f - (progress - 0.7f) / 0.3f
    } else {
        1f
    }

    if (streakAlpha <= 0f) return

    // Clamping to the range from 0 to the path length shortens the streak near the path ends
    // instead of wrapping it around.
    val actualStart = (currentPos - streakLength / 2).coerceAtLeast(0f)
    val actualEnd = (currentPos + streakLength / 2).coerceAtMost(pathMeasure.length)

    val segmentPath = Path()
    pathMeasure.getSegment(actualStart, actualEnd, segmentPath, true)

    // 计算流光方向
    val bounds = segmentPath.getBounds()
    // The gradient runs along the longer side of the segment's bounds, so the bright centre stop
    // lies across the streak's length on a straight edge.
    val isHorizontal = bounds.width > bounds.height

    // 创建流光渐变颜色
    val colors = listOf(
        Color.Transparent,
        Color.White.copy(alpha = 0.3f * streakAlpha),
        Color.White.copy(alpha = 0.8f * streakAlpha),
        Color.White.copy(alpha = 0.3f * streakAlpha),
        Color.Transparent
    )

    val brush = if (isHorizontal) {
        Brush.horizontalGradient(
            colors = colors,
            startX = bounds.left,
            endX = bounds.right
        )
    } else {
        Brush.verticalGradient(
            colors = colors,
            startY = bounds.top,
            endY = bounds.bottom
        )
    }

    drawPath(
        path = segmentPath,
        brush = brush,
        style = Stroke(width = strokeWidth)
    )
}

/**
 * 可复用的视频播放器组件
 * 封装 DreaminaVideoPlayer
 * 不包含任何 UI 装饰,只负责视频播放
 *
 * @param videoSourcePath 视频文件的本地路径
 * @param isPlaying 播放状态 true=播放, false=暂停
 */
@Composable
public fun VideoPlayerContent(
    videoSourcePath: String,
    isPlaying: Boolean = true
) {
    // An empty path composes nothing, so no player is created.
    if (videoSourcePath.isNotEmpty()) {
        // isPlaying only sets autoPlay, and looping is always on.
        DreaminaVideoPlayer(
            modifier = Modifier.fillMaxWidth(),
            videoPath = videoSourcePath,
            autoPlay = isPlaying,
            isLooping = true,
        )
    }
}
