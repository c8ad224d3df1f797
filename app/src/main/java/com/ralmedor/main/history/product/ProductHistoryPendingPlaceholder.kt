/*
 * Draws a pending-state placeholder: a rounded, tinted box with a thin translucent border, with a
 * 21dp icon centered inside it. The icon is drawn as two filled vector paths. The icon composable
 * takes a uniform scale from the smaller side of its draw area against a 21-unit design grid, plus
 * offsets that center that square. It then builds both paths once inside drawWithCache and only
 * fills them on each draw. The two path builders share mapX/mapY, so scale, left and top must all
 * come from the same size computation.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

// 圆角背景占位 + Canvas 绘制的图标。
@Composable
fun ProductHistoryPendingPlaceholder(
    modifier: Modifier = Modifier,
) {
    // One shape serves clip and border, so the fill and the stroke follow identical corners.
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters: clipping before background keeps the fill inside the corners, and
    // the border, applied last, is drawn on top of the fill.
    Box(
        modifier = modifier
            .clip(shape)
            .background(Color(0xFFE3E9F2))
            .border(width = 0.5.dp, color = Color.Black.copy(alpha = 0.4f), shape = shape),
        contentAlignment = Alignment.Center,
    ) {
        // The size matches the 21-unit grid, so scale equals the pixel density; at density 2 the
        // area is 42 px and scale is 42 / 21 = 2.
        ProductHistoryPendingPlaceholderIcon(modifier = Modifier.size(21.dp))
    }
}

/** 路径坐标基于 21×21 坐标系，按可用尺寸等比缩放并居中绘制。 */
@Composable
fun ProductHistoryPendingPlaceholderIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.drawWithCache {
            val defaultSize = 21f
            // Using the smaller side keeps the aspect ratio: a 42×30 px area gives scale 30 / 21 ≈
            // 1.43. A zero-sized area gives scale 0, collapsing every point onto (left, top)
            // without any division by zero.
            val scale = minOf(size.width, size.height) / defaultSize
            val w = defaultSize * scale
            val h = defaultSize * scale
            // These offsets center the square along the longer axis. For 42×30 px, w = 30, so left
            // = (42 - 30) / 2 = 6 and top = 0.
            val left = (size.width - w) / 2f
            val top = (size.height - h) / 2f
            // Both paths share one 60% black fill, so any overlap is not drawn darker by a
            // different color.
            val color = Color.Black.copy(alpha = 0.6f)

            val handPath = buildHandPath(scale = scale, left = left, top = top)
            val framePath = buildFramePath(scale = scale, left = left, top = top)

            // drawPath defaults to a fill style, so both closed outlines are filled solid, and the
            // frame path is painted after the hand path.
            onDrawBehind {
                drawPath(path = handPath, color = color)
                drawPath(path = framePath, color = color)
            }
        },
    )
}

/**
 * Maps a design x into pixels: x = 10.5 with scale 2 and left 6 gives 10.5 × 2 + 6 = 27.
 */
private fun mapX(x: Float, scale: Float, left: Float): Float = x * scale + left

/**
 * This is the vertical counterpart of mapX, using the same scale so the shape is never stretched.
 */
private fun mapY(y: Float, scale: Float, top: Float): Float = y * scale + top

/** 图标中较大的闭合路径。 */
fun buildHandPath(scale: Float, left: Float, top: Float): Path {
    // The outline alternates cubic curves, which round each corner, with straight edges. It spans
    // roughly x 4.3–14.7 and y 6.2–16.7 on the 21-unit grid.
    return Path().apply {
        moveTo(mapX(5.55801f, scale, left), mapY(13.2315f, scale, top))
        cubicTo(
            mapX(4.5948f, scale, left),
            mapY(13.1709f, scale, top),
            mapX(4.32076f, scale, left),
            mapY(11.8817f, scale, top),
            mapX(5.17606f, scale, left),
            mapY(11.4345f, scale, top),
        )
        lineTo(mapX(7.23263f, scale, left), mapY(10.3595f, scale, top))
        cubicTo(
            mapX(7.44824f, scale, left),
            mapY(10.2468f, scale, top),
            mapX(7.58946f, scale, left),
            mapY(10.0293f, scale, top),
            mapX(7.60471f, scale, left),
            mapY(9.7865f, scale, top),
        )
        lineTo(mapX(7.74985f, scale, left), mapY(7.47056f, scale, top))
        cubicTo(
            mapX(7.81036f, scale, left),
            mapY(6.50728f, scale, top),
            mapX(9.09963f, scale, left),
            mapY(6.2333f, scale, top),
            mapX(9.54678f, scale, left),
            mapY(7.08861f, scale, top),
        )
        lineTo(mapX(10.6219f, scale, left), mapY(9.14519f, scale, top))
        cubicTo(
            mapX(10.7345f, scale, left),
            mapY(9.36076f, scale, top),
            mapX(10.9521f, scale, left),
            mapY(9.50198f, scale, top),
            mapX(11.1948f, scale, left),
            mapY(9.51727f, scale, top),
        )
        lineTo(mapX(13.5109f, scale, left), mapY(9.66293f, scale, top))
        cubicTo(
            mapX(14.4742f, scale, left),
            mapY(9.72348f, scale, top),
            mapX(14.7482f, scale, left),
            mapY(11.0128f, scale, top),
            mapX(13.8928f, scale, left),
            mapY(11.4599f, scale, top),
        )
        lineTo(mapX(11.8361f, scale, left), mapY(12.5344f, scale, top))
        cubicTo(
            mapX(11.6206f, scale, left),
            mapY(12.6471f, scale, top),
            mapX(11.4793f, scale, left),
            mapY(12.8646f, scale, top),
            mapX(11.4641f, scale, left),
            mapY(13.1074f, scale, top),
        )
        lineTo(mapX(11.3184f, scale, left), mapY(15.4234f, scale, top))
        cubicTo(
            mapX(11.2579f, scale, left),
            mapY(16.3868f, scale, top),
            mapX(9.96857f, scale, left),
            mapY(16.6608f, scale, top),
            mapX(9.52147f, scale, left),
            mapY(15.8054f, scale, top),
        )
        lineTo(mapX(8.4469f, scale, left), mapY(13.7487f, scale, top))
        cubicTo(
            mapX(8.3342f, scale, left),
            mapY(13.5331f, scale, top),
            mapX(8.11674f, scale, left),
            mapY(13.3919f, scale, top),
            mapX(7.87395f, scale, left),
            mapY(13.3766f, scale, top),
        )
        // This lands exactly on the moveTo point, so close() only seals the contour and adds no
        // visible edge.
        lineTo(mapX(5.55801f, scale, left), mapY(13.2315f, scale, top))
        close()
    }
}

/** 图标右上角较小的闭合路径。 */
fun buildFramePath(scale: Float, left: Float, top: Float): Path {
    // This path repeats the hand path's pattern of curves and straight edges on a smaller scale,
    // within roughly x 13.5–18.7 and y 1.5–6.8 of the grid.
    return Path().apply {
        moveTo(mapX(14.0793f, scale, left), mapY(5.04299f, scale, top))
        cubicTo(
            mapX(13.5977f, scale, left),
            mapY(5.01269f, scale, top),
            mapX(13.4607f, scale, left),
            mapY(4.36808f, scale, top),
            mapX(13.8883f, scale, left),
            mapY(4.14452f, scale, top),
        )
        lineTo(mapX(14.9166f, scale, left), mapY(3.60697f, scale, top))
        cubicTo(
            mapX(15.0244f, scale, left),
            mapY(3.55063f, scale, top),
            mapX(15.095f, scale, left),
            mapY(3.4419f, scale, top),
            mapX(15.1026f, scale, left),
            mapY(3.3205f, scale, top),
        )
        lineTo(mapX(15.1752f, scale, left), mapY(2.16253f, scale, top))
        cubicTo(
            mapX(15.2055f, scale, left),
            mapY(1.68088f, scale, top),
            mapX(15.8501f, scale, left),
            mapY(1.5439f, scale, top),
            mapX(16.0737f, scale, left),
            mapY(1.97155f, scale, top),
        )
        lineTo(mapX(16.6112f, scale, left), mapY(2.99984f, scale, top))
        cubicTo(
            mapX(16.6676f, scale, left),
            mapY(3.10763f, scale, top),
            mapX(16.7763f, scale, left),
            mapY(3.17824f, scale, top),
            mapX(16.8977f, scale, left),
            mapY(3.18588f, scale, top),
        )
        lineTo(mapX(18.0557f, scale, left), mapY(3.25871f, scale, top))
        cubicTo(
            mapX(18.5374f, scale, left),
            mapY(3.28899f, scale, top),
            mapX(18.6744f, scale, left),
            mapY(3.93363f, scale, top),
            mapX(18.2467f, scale, left),
            mapY(4.15718f, scale, top),
        )
        lineTo(mapX(17.2184f, scale, left), mapY(4.69446f, scale, top))
        cubicTo(
            mapX(17.1106f, scale, left),
            mapY(4.75081f, scale, top),
            mapX(17.04f, scale, left),
            mapY(4.85955f, scale, top),
            mapX(17.0323f, scale, left),
            mapY(4.98094f, scale, top),
        )
        lineTo(mapX(16.9595f, scale, left), mapY(6.13896f, scale, top))
        cubicTo(
            mapX(16.9292f, scale, left),
            mapY(6.62063f, scale, top),
            mapX(16.2846f, scale, left),
            mapY(6.75765f, scale, top),
            mapX(16.061f, scale, left),
            mapY(6.32994f, scale, top),
        )
        lineTo(mapX(15.5237f, scale, left), mapY(5.3016f, scale, top))
        cubicTo(
            mapX(15.4674f, scale, left),
            mapY(5.1938f, scale, top),
            mapX(15.3587f, scale, left),
            mapY(5.12318f, scale, top),
            mapX(15.2373f, scale, left),
            mapY(5.11555f, scale, top),
        )
        // As in the hand path, this returns to the starting point before close(), so the filled
        // outline has no gap.
        lineTo(mapX(14.0793f, scale, left), mapY(5.04299f, scale, top))
        close()
    }
}
