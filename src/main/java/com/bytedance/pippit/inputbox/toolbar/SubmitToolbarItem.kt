/*
 * Draws the input box's submit button as a Compose button that shows a spinning loader, a stop
 * square, a credit-and-label pill or a plain icon. CircleSubmitItem first works out colors, size
 * and shadow from whether a trimmed label is present and whether the button is enabled. Sizes come
 * from ToolbarConfig, with fixed fallbacks when no value comes through. The private helpers each
 * draw one content variant inside the clipped, clickable box.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.inputbox.widget.InputBoxSubmitButtonState
import com.bytedance.pippit.inputbox.widget.InputBoxTheme

// Inner shadow of the highlighted submit button.
private val SubmitShadowColor = Color(0x1A2B3838)

// Outer glow of the highlighted submit button.
private val SubmitGlowColor = Color(0x99A075FB)

/**
 * A 10dp white square with 2dp rounded corners, shown while in the GENERATING state.
 */
@Composable
private fun StopGeneratingIcon() {
    Box(
        modifier = Modifier
            .size(10.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color.White),
    )
}

@Composable
private fun SubmitLoadingIcon(
    toolbarConfig: ToolbarConfig?,
) {
    // The angle goes from 0 to 360 over 900ms with linear easing and restarts forever, so the spin
    // runs at a steady 400 degrees per second.
    val rotationTransition = rememberInfiniteTransition(label = "submit_loading")
    val rotation by rotationTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 900, easing = LinearEasing)),
        label = "submit_loading_rotation",
    )
    Icon(
        painter = painterResource(id = R.drawable.doubao_share_btn_loading),
        contentDescription = null,
        modifier = Modifier
            .size((toolbarConfig?.iconSize ?: 18f).dp)
            .graphicsLayer {
                // Reading rotation inside the graphicsLayer block defers the state read to the
                // layer phase, so each frame updates only the layer and does not recompose.
                rotationZ = rotation
            },
        tint = Color.Cyan,
    )
}

@Composable
private fun SendCreditFusionContent(
    item: ToolbarItem,
    toolbarConfig: ToolbarConfig?,
    label: String,
    contentColor: Color,
    creditIconResId: Int,
) {
    // Lays out the optional credit icon, then the label, then the optional item icon, spaced by
    // submitInnerSpacing (4dp fallback).
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy((toolbarConfig?.submitInnerSpacing ?: 4f).dp),
    ) {
        // A resource id of 0 means no credit icon, so the slot is skipped rather than passed to
        // painterResource.
        if (creditIconResId != 0) {
            Icon(
                painter = painterResource(id = creditIconResId),
                contentDescription = "积分",
                modifier = Modifier.size((toolbarConfig?.submitCreditIconSize ?: 12f).dp),
                tint = contentColor,
            )
        }
        Text(
            text = label,
            color = contentColor,
            fontSize = (toolbarConfig?.submitTextSize ?: 12f).sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
        )
        // The same 0 check applies to the trailing item icon.
        if (item.iconResId != 0) {
            Icon(
                painter = painterResource(id = item.iconResId),
                contentDescription = item.contentDescription,
                modifier = Modifier.size((toolbarConfig?.iconSize ?: 16f).dp),
                tint = contentColor,
            )
        }
    }
}

/**
 * clickEnabled defaults to enabled, but a caller can pass it separately to keep the enabled look
 * while refusing clicks, or the reverse.
 */
@Composable
fun CircleSubmitItem(
    item: ToolbarItem,
    theme: InputBoxTheme,
    enabled: Boolean,
    clickEnabled: Boolean = enabled,
    isSending: Boolean,
    submitButtonState: InputBoxSubmitButtonState,
    label: String?,
    creditIconResId: Int,
    onClick: () -> Unit,
) {
    // If uiConfig is not a ToolbarConfig, this is null and every size below uses its fallback.
    val toolbarConfig = item.uiConfig as? ToolbarConfig
    val visualOverride = toolbarConfig?.visualOverride
    val shape: Shape = RoundedCornerShape((toolbarConfig?.cornerRadius ?: 20f).dp)
    // A label of only whitespace counts as no label, which gives the square icon button instead of
    // the pill.
    val trimmedLabel = label?.trim().orEmpty()
    val hasLabel = trimmedLabel.isNotEmpty()
    // The spinner state (isSending or SENDING) disables clicks. The GENERATING stop square leaves
    // clicks governed by clickEnabled alone.
    val showStopState = isSending || submitButtonState == InputBoxSubmitButtonState.SENDING
    val showStopIcon = submitButtonState == InputBoxSubmitButtonState.GENERATING
    // A label takes precedence over visualOverride. For example, label "Send" with enabled=false
    // gives black at 50% alpha whatever the override says. With no label, no override and
    // disabled, the result is black at 12%.
    val activeBackgroundSource = if (hasLabel && enabled) {
        Color.Black
    } else if (hasLabel) {
        Color.Black.copy(alpha = 0.5f)
    } else if (visualOverride?.submitBackgroundColor != null) {
        visualOverride.submitBackgroundColor
    } else if (enabled) {
        theme.accentPrimary
    } else {
        Color.Black.copy(alpha = 0.12f)
    }
    // The content color follows the same precedence as the background, so the text and icons match
    // the fill chosen above.
    val contentSource = if (hasLabel && enabled) {
        Color.White
    } else if (hasLabel) {
        Color.White.copy(alpha = 0.6f)
    } else if (visualOverride?.submitContentColor != null) {
        visualOverride.submitContentColor
    } else if (enabled) {
        Color.White
    } else {
        Color.White.copy(alpha = 0.6f)
    }
    // The labeled lambda runs at once to build the size and shadow base. With a label, the height
    // is fixed and the width grows from submitMinWidth with the content. Without one, the button
    // is a square of submitButtonSize.
    val buttonModifier = modifier@{
        val baseModifier = if (hasLabel) {
            Modifier
                .height((toolbarConfig?.submitButtonSize ?: 40f).dp)
                .widthIn(min = (toolbarConfig?.submitMinWidth ?: 32f).dp)
        } else {
            Modifier.size((toolbarConfig?.submitButtonSize ?: 40f).dp)
        }
        // An enabled pill gets a single 4dp glow. An enabled icon button gets a 12dp glow plus a
        // 4dp inner shadow. A disabled button gets no shadow. These shadows sit before clip in the
        // chain, so they draw outside the clipped shape.
        val glowModifier = if (hasLabel && enabled) {
            Modifier.shadow(
                elevation = 4.dp,
                shape = shape,
                clip = false,
                ambientColor = SubmitGlowColor,
                spotColor = SubmitGlowColor,
            )
        } else if (enabled) {
                Modifier
                    .shadow(
                        elevation = 12.dp,
                        shape = shape,
                        clip = false,
                        ambientColor = SubmitGlowColor,
                        spotColor = SubmitGlowColor,
                    )
                    .shadow(
                        elevation = 4.dp,
                        shape = shape,
                        clip = false,
                        ambientColor = SubmitShadowColor,
                        spotColor = SubmitShadowColor,
                    )
        } else {
            Modifier
        }
        baseModifier.then(glowModifier)
    }.invoke()
    // clip comes before clickable so the ripple follows the rounded shape. padding comes after
    // clickable, so the padded area is still part of the touch target.
    val activeModifier = buttonModifier
        .clip(shape)
        .background(
            color = activeBackgroundSource,
            shape = shape,
        )
        .clickable(
            enabled = clickEnabled && !showStopState,
            onClick = onClick,
        )
        .then(
            if (hasLabel) {
                Modifier.padding(
                    horizontal = (toolbarConfig?.submitHorizontalPadding ?: 12f).dp,
                )
            } else {
                Modifier
            },
        )
    // Order decides precedence: spinner, then stop square, then label, then icon. For example, a
    // label together with GENERATING shows only the stop square.
    Box(modifier = activeModifier, contentAlignment = Alignment.Center) {
        when {
            showStopState -> SubmitLoadingIcon(toolbarConfig = toolbarConfig)
            showStopIcon -> StopGeneratingIcon()
            hasLabel -> SendCreditFusionContent(
                item = item,
                toolbarConfig = toolbarConfig,
                label = trimmedLabel,
                contentColor = contentSource,
                creditIconResId = creditIconResId,
            )
            // With no label and an icon id of 0, the button renders empty.
            item.iconResId != 0 -> {
                Icon(
                    painter = painterResource(id = item.iconResId),
                    contentDescription = item.contentDescription,
                    modifier = Modifier.size((toolbarConfig?.iconSize ?: 16f).dp),
                    tint = contentSource,
                )
            }
            else -> Unit
        }
    }
}
