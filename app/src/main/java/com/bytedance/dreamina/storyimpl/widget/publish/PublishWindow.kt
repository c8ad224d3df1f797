/*
 * Renders a circular publish-status overlay from PublishState. PublishWindow shows nothing, a
 * progress view or a failure view. Both views layer the same way: a circle-tinted backdrop, an
 * optional circle-clipped cover image, then centered content on top. The progress view strokes a
 * faint track along one outline path, then strokes the part of that path whose length is the
 * progress percentage of its perimeter. The failure view passes taps to optional retry and close
 * callbacks, so with null callbacks the buttons still show but do nothing.
 */
package com.bytedance.dreamina.storyimpl.widget.publish

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyimpl.delegate.PublishState
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

@Composable
fun PublishWindow(
    state: PublishState,
    onRetry: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // A hidden state composes nothing. A visible state that is not publishing falls through to the
    // failure view, so there is no separate idle case.
    if (!state.isVisible) return

    if (state.isPublishing) {
        PublishingProgress(state.progress, state.coverPath)
    } else {
        PublishFailed(state.coverPath, onRetry, onClose)
    }
}

@Composable
fun PublishingProgress(progress: Float, coverPath: String?) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f), CircleShape)
    ) {
        // 封面图
        if (!coverPath.isNullOrEmpty()) {
            FrescoDraweeViewImage(
                imageUrl = coverPath,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
            )
        }

        // Kept across recompositions and draws. setPath is called again on every draw, so its
        // length always matches the current path.
        val pathMeasure = remember { PathMeasure() }

        // 环形进度条
        Spacer(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .drawBehind {
                        // drawBehind comes after padding(4.dp), so size here is the inset area and
                        // the ring sits 4dp inside the circle's edge.
                        val width = size.width
                        val height = size.height
                        // The radius comes from the height. For a square area such as 40x40, the
                        // radius is 20, so width - radius equals the radius. The straight runs
                        // then have zero length and the outline is a full circle. A wider area
                        // gets straight top and bottom edges.
                        val radius = height / 2f

                        // 创建胶囊路径
                        val pillPath = Path().apply {
                            // Starting at top center makes progress grow clockwise from twelve
                            // o'clock: the top edge to the right, the right arc from -90 sweeping
                            // 180 down to the bottom, the bottom edge leftward, then the left arc
                            // back up to the start.
                            moveTo(width / 2f, 0f)
                            lineTo(width - radius, 0f)
                            // 右半圆
                            arcTo(
                                rect = androidx.compose.ui.geometry.Rect(
                                    width - radius * 2f, 0f, width, height
                                ),
                                startAngleDegrees = -90f,
                                sweepAngleDegrees = 180f,
                                forceMoveTo = false
                            )
                            lineTo(radius, height)
                            // 左半圆
                            arcTo(
                                rect = androidx.compose.ui.geometry.Rect(
                                    0f, 0f, radius * 2f, height
                                ),
                                startAngleDegrees = 90f,
                                sweepAngleDegrees = 180f,
                                forceMoveTo = false
                            )
                            lineTo(width / 2f, 0f)
                            close()
                        }

                        // The stroke is centered on the path, so half of it (1.5dp) reaches
                        // outward into the 4dp padding.
                        val strokeWidth = 3.dp.toPx()

                        // 底部轨道
                        drawPath(
                            path = pillPath,
                            color = Color.White.copy(alpha = 0.3f),
                            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                        )

                        // 进度弧
                        pathMeasure.setPath(pillPath, false)
                        val progressPath = Path()
                        val totalLength = pathMeasure.length
                        // progress is read as a percent from 0 to 100. For example, a perimeter of
                        // 125.6 px at progress 25 gives 31.4 px. getSegment pins distances to
                        // 0..length, so values above 100 draw the whole ring.
                        val progressLength = progress / 100f * totalLength

                        // Distance 0 is the path's start at top center. The round cap gives the
                        // leading end of the arc a rounded tip.
                        pathMeasure.getSegment(
                            0f, progressLength,
                            progressPath
                        )

                        drawPath(
                            path = progressPath,
                            color = Color.White,
                            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                        )
                    }
        )

        // 文字
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // toInt truncates, so a progress of 99.9 shows "99%". The label reads 100% only once
            // progress reaches 100.
            Text(
                text = "${progress.toInt()}%",
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun PublishFailed(
    coverPath: String?,
    onRetry: (() -> Unit)?,
    onClose: (() -> Unit)?
) {
    // The tint here is 0.4 alpha, against 0.2 in the progress view, so the failed state looks
    // darker.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Box children stack in order: the cover, then the centered column, then the close button
        // drawn last on top.
        if (!coverPath.isNullOrEmpty()) {
            FrescoDraweeViewImage(
                imageUrl = coverPath,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
            )
        }

        // 中心内容
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Stacks the retry button and the label 2dp apart. The label's 15.4sp line height is
            // 1.4 times its 11sp font.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // 重试按钮
                IconButton(
                    onClick = { onRetry?.invoke() },
                    modifier = Modifier.size(20.dp)
                ) {
                    // A 14dp icon centered in a 20dp button.
                    Icon(
                        imageVector = Icons.Rounded.Refresh,
                        contentDescription = "重试",
                        tint = Color.White,
                        modifier = Modifier.size(14.dp)
                    )
                }

                // 失败文字
                Text(
                    text = "发布失败",
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 15.4.sp
                )
            }
        }

        // 关闭按钮
        IconButton(
            onClick = { onClose?.invoke() },
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-4).dp, y = (-4).dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.2f))
        ) {
            // The enclosing close button is aligned to the top-end corner, then offset 4dp left
            // and 4dp up. It is clipped before its background, so the 0.2-alpha tint fills a 20dp
            // circle.
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "关闭",
                tint = Color.White,
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
