/*
 * Draws the bottom area of the drama publish screen: an optional preview-save status row stacked
 * above a full-width submit button. DramaPublishBottomBar reads DramaPublishUiState and shows
 * PreviewSaveStatusRow only when previewSaveState is not Hidden. That row pairs a spinning dot
 * icon, a drawn check mark or a tinted failure image with matching text. Taps leave through two
 * callbacks: onRetryPreviewSave is wired to the row with clicks enabled only in the Failed state,
 * and onSubmit is wired to the button with clicks enabled only when submission is allowed. Whether
 * the status row is visible also changes the button's color and its text size.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishSubmitState
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

/**
 * Draws a check mark as two round-capped strokes that meet at 43% of the width and 69% of the
 * height. In the 16dp box that joint sits at about (6.9dp, 11dp).
 */
@Composable
fun PreviewSaveSuccessIcon() {
    Canvas(modifier = Modifier.size(16.dp)) {
        // Converting 1.4dp to pixels keeps the stroke thickness the same on screens of any
        // density.
        val stroke = 1.4.dp.toPx()
        drawLine(
            color = DramaPublishColors.strongTextColor,
            start = Offset(size.width * 0.24f, size.height * 0.52f),
            end = Offset(size.width * 0.43f, size.height * 0.69f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
        drawLine(
            color = DramaPublishColors.strongTextColor,
            start = Offset(size.width * 0.43f, size.height * 0.69f),
            end = Offset(size.width * 0.78f, size.height * 0.31f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}

/**
 * Spins a ring of dots by rotating the whole canvas layer rather than moving each dot. The dots
 * are drawn at fixed positions, and the layer turns once every 800 ms at constant speed because of
 * LinearEasing.
 */
@Composable
fun PreviewSaveLoadingIcon() {
    val infiniteTransition = rememberInfiniteTransition(label = "preview_save_loading")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
        ),
        label = "preview_save_loading_rotation",
    )

    // rotation is read inside the graphicsLayer block, so each animation frame only updates the
    // layer's rotation instead of recomposing this function.
    Canvas(
        modifier = Modifier
            .size(16.dp)
            .graphicsLayer { rotationZ = rotation },
    ) {
        val dotRadius = 1.15.dp.toPx()
        // The dot radius is subtracted so each dot stays fully inside the canvas: 16dp / 2 -
        // 1.15dp = 6.85dp from the center to each dot's center.
        val orbitRadius = size.minDimension / 2f - dotRadius
        // Eight dots on a circle, growing more opaque clockwise from the top.
        repeat(8) { index ->
            val angle = index * Math.PI / 4 - (Math.PI / 2.0)
            // Alpha rises by 0.09 per dot, from 0.25 at index 0 to 0.25 + 7 * 0.09 = 0.88 at index
            // 7, which gives the fading tail of the spinner.
            val alpha = 0.25f + index * 0.09f
            // Screen y grows downward, so -90 degrees is the top and larger angles move clockwise.
            // Index 2 has an angle of 0 and lands directly right of the center.
            val x = center.x + (cos(angle) * orbitRadius).toFloat()
            val y = center.y + (sin(angle) * orbitRadius).toFloat()
            drawCircle(
                color = DramaPublishColors.strongTextColor.copy(alpha = alpha),
                radius = dotRadius,
                center = Offset(x, y),
            )
        }
    }
}

/**
 * Shows the save status as a single icon-and-text row. The whole row is the tap target, and its
 * clicks are enabled only in the Failed state, so a retry can start only after a failure. Saving
 * is matched with `is` because it carries a progress value; the other states are matched by
 * identity.
 */
@Composable
fun PreviewSaveStatusRow(
    state: com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState,
    onRetry: () -> Unit,
) {
    // Returning early means Hidden draws nothing even if a caller forgets to check, so the Hidden
    // branches below are never reached.
    if (state is com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Hidden) return

    val isFailed = state is com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Failed
    val iconModifier = Modifier
        .height(18.dp)
        .throttledClickable(enabled = isFailed, onClick = onRetry)
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = iconModifier,
    ) {
        when (state) {
            is com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Saving -> PreviewSaveLoadingIcon()
            com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Success -> PreviewSaveSuccessIcon()
            com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Failed -> Image(
                painter = painterResource(R.drawable.drama_publish_preview_save_failed_icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(DramaPublishColors.errorColor),
            )
            com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Hidden -> Unit
        }

        // Progress is clamped before formatting, so 130 displays as 100 and -5 displays as 0.
        Text(
            text = when (state) {
                is com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Saving ->
                    getFormattedString(
                        R.string.Story_ManualSave_ToastSavingVideoRetainAudio,
                        state.progress.coerceIn(0, 100),
                    )
                com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Success ->
                    getString(R.string.Story_ManualSave_ToastSaveSuccExpAudio)
                // Failed gets a generic failure text, and below it both the text and the icon use
                // the error color.
                com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Failed ->
                    getString(R.string.story_ui_toast_fail)
                com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Hidden -> ""
            },
            color = if (isFailed) {
                DramaPublishColors.errorColor
            } else {
                DramaPublishColors.strongTextColor
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 18.2.sp,
        )
    }
}

/**
 * Builds the bottom bar from the publish state. canSubmit needs both the caller's isEnabled flag
 * and state.canPublish(). submitting changes only the button label, not whether the button can be
 * tapped.
 */
@Composable
fun DramaPublishBottomBar(
    state: DramaPublishUiState,
    isEnabled: Boolean,
    onRetryPreviewSave: () -> Unit,
    onSubmit: () -> Unit,
) {
    val canSubmit = isEnabled && state.canPublish()
    val submitting = state.submitState == PublishSubmitState.SUBMITTING
    val showPreviewSaveStatus = state.previewSaveState !is com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PreviewSaveUiState.Hidden
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DramaPublishColors.clearColor)
            .navigationBarsPadding()
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showPreviewSaveStatus) {
            PreviewSaveStatusRow(
                state = state.previewSaveState,
                onRetry = onRetryPreviewSave,
            )
            // The spacer is added only together with the status row, so without the row the button
            // sits directly under the top padding.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // There are three cases. A disabled button always uses disabledColor. An enabled button
        // uses strongTextColor when the status row is visible and solidWhiteColor when it is not.
        val buttonBackground = if (canSubmit) {
            if (showPreviewSaveStatus) {
                DramaPublishColors.strongTextColor
            } else {
                DramaPublishColors.solidWhiteColor
            }
        } else {
            DramaPublishColors.disabledColor
        }
        // Clipping comes before the background so the fill is rounded. A 26dp corner radius is
        // half of the 52dp height, which gives the button fully round ends.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(buttonBackground)
            .throttledClickable(enabled = canSubmit, onClick = onSubmit)
        Box(
            modifier = buttonModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The label shrinks from 17sp to 16sp, with line height 22sp to 20.8sp, while the
            // status row is visible.
            Text(
                text = if (submitting) {
                    getString(R.string.Story_ShortDrama_ButtonCreateAvatarVideoGenerating)
                } else {
                    getString(R.string.Story_ShortDrama_ButtonCreateAvatarVideoCreate)
                },
                color = Color.White,
                fontSize = if (showPreviewSaveStatus) 16.sp else 17.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = if (showPreviewSaveStatus) 20.8.sp else 22.sp,
            )
        }
    }
}
