/*
 * Draws the bottom bar of the HTML image screen, with a share button and a save button side by
 * side at equal width. The bar reads the saving flag and save progress from the view model and
 * recomposes when either changes. While saving, the save button is replaced by a canvas-drawn
 * progress button that fills from left to right and ignores taps. Share and save taps go to
 * callbacks supplied by the caller.
 */
package com.bytedance.ralmedor.htmlimage

import androidx.compose.foundation.Canvas
import com.bytedance.ralmedor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty

@Composable
fun BottomActionBar(
    viewModel: Html5ImageViewModel,
    onShareClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    // This flag chooses between the progress button and the normal save button, so a state change
    // swaps them on the next recomposition.
    val isSaving by viewModel.collectAsStateWithProperty(Html5ImageUiState::isSaving)
    // One value drives both the percent label and the fill width, and ProgressButton reads it as a
    // number from 0 to 100.
    val savingProgress by viewModel.collectAsStateWithProperty(Html5ImageUiState::saveProgress)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 分享按钮
            ActionButton(
                modifier = Modifier.weight(1f),
                text = "分享",
                color = Color.Black,
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                },
                background = Color(0x1FFFFFFF),
                onClick = onShareClick
            )

            // 保存按钮
            if (isSaving) {
                // The empty onClick means taps do nothing while saving, and the label reads, for
                // example, "保存中 40%".
                ProgressButton(
                    modifier = Modifier.weight(1f),
                    text = "保存中 ${savingProgress}%",
                    progress = savingProgress,
                    color = Color.Black,
                    onClick = {}
                )
            } else {
                // Passing a null icon makes ActionButton skip both the icon and its spacer.
                ActionButton(
                    modifier = Modifier.weight(1f),
                    text = "保存图片",
                    color = Color.White,
                    icon = null,
                    background = Color.Black,
                    onClick = onSaveClick
                )
            }
        }
    }
}

/**
 * Draws the whole button by hand, with a translucent rounded background, a left-aligned fill in
 * the given color, and the label drawn twice so the part over the fill shows in white.
 */
@Composable
fun ProgressButton(
    modifier: Modifier = Modifier,
    text: String,
    progress: Int,
    color: Color,
    onClick: () -> Unit
) {
    // This is the same 16dp radius as the clip shape, converted to pixels, so the drawn background
    // and the rounded-rect path line up with the clipped outline.
    val cornerRadius = with(LocalDensity.current) { 16.dp.toPx() }
    // The density is captured here to convert 16.sp into a pixel text size for the framework paint
    // inside the draw lambda.
    val density = LocalDensity.current

    Canvas(
        modifier = modifier
            .height(52.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {
        val width = size.width
        val height = size.height
        // progress is read as a percentage of the width, so 40 on a 200px canvas fills 80px.
        val progressWidth = width * (progress / 100f)

        // 绘制背景
        drawRoundRect(
            color = Color(0x1FFFFFFF),
            size = size,
            cornerRadius = CornerRadius(cornerRadius)
        )

        // 绘制进度和文字的裁剪效果
        val clipPath = Path().apply {
            // The path matches the button outline, so the square fill rect gets rounded corners
            // where it meets the edges.
            addRoundRect(
                RoundRect(
                    rect = Rect(0f, 0f, width, height),
                    cornerRadius = CornerRadius(cornerRadius)
                )
            )
        }

        // The fill starts at the left edge and is cut to the rounded outline.
        clipPath(path = clipPath, clipOp = ClipOp.Intersect) {
            drawRect(
                color = color,
                topLeft = Offset(0f, 0f),
                size = Size(progressWidth, height)
            )

            // 绘制文本
            val textPaint = Paint().asFrameworkPaint().apply {
                // This first copy of the label is black everywhere and stays visible over the
                // unfilled part.
                this.color = Color.Black.toArgb()
                textSize = with(density) { 16.sp.toPx() }
                isAntiAlias = true
                isFakeBoldText = true
            }
            val textWidth = textPaint.measureText(text)
            // Ascent is negative and descent is positive, so the sum is a negative offset. With
            // ascent -15 and descent 4, the sum is -11 and the baseline sits 5.5px below the
            // middle, which centres the glyphs.
            val textHeight = textPaint.descent() + textPaint.ascent()
            // A label wider than the button gives a negative x and spills past both sides, where
            // the outer clip cuts it.
            val textX = (width - textWidth) / 2
            val textY = height / 2 - textHeight / 2

            // Text is drawn through the platform canvas with the framework paint built above.
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(
                    text,
                    textX,
                    textY,
                    textPaint
                )
            }

            // Text over the filled part is redrawn in the contrasting color
            clipPath(
                path = Path().apply {
                    // This rect ends at the fill width, so the white copy appears only over the
                    // filled part and the black copy remains to its right.
                    addRect(Rect(0f, 0f, progressWidth, height))
                },
                clipOp = ClipOp.Intersect
            ) {
                // Size, bold and position match the first paint so the two copies overlay exactly,
                // and only the color differs.
                val progressTextPaint = Paint().asFrameworkPaint().apply {
                    this.color = Color.White.toArgb()
                    textSize = with(density) { 16.sp.toPx() }
                    isAntiAlias = true
                    isFakeBoldText = true
                }
                drawIntoCanvas { canvas ->
                    canvas.nativeCanvas.drawText(
                        text,
                        textX,
                        textY,
                        progressTextPaint
                    )
                }
            }
        }
    }
}

/**
 * A tappable rounded row with an optional leading icon and a label. The clip comes before the
 * background so the fill is rounded, and the padding comes after clickable so the whole pill takes
 * taps.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    icon: @Composable (() -> Unit)?,
    background: Color,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(52.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon there is no spacer either, so the text starts right at the 16dp padding.
        if (icon != null) {
            icon()
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = text,
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
