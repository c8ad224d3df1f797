/*
 * Draws the action buttons on the media preview screen. Each button has a 44 dp icon slot with an
 * optional commerce badge pinned top-right, and a caption below it. The icon is a bundled drawable
 * chosen by the action key, or a remote image from iconUrl when no drawable matches. The caption
 * uses OutlinedText, which stacks copies of the text to fake an outline. PreReviewActionBtn checks
 * its text and a config entry first, then builds a fixed "pre_review" action that resolveIcon maps
 * to its own drawable.
 */
package com.bytedance.dreamina.albumimpl.ui.preview.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.albumimpl.ui.preview.ImagePreviewOperationType
import com.bytedance.dreamina.settings.generate.PreReviewConfigSettings
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.inputbox.commerce.ArtifactPreviewCommerceBadge
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadge
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadgeResolver
import com.mimenix.config.obtainConfig

/** 描边文字：黑色描边 + 白色主体，无背景，用于按钮文案 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    fontSize: TextUnit = 11.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign = TextAlign.Center,
    outlineColor: Color = Color.Black,
    lineHeight: TextUnit = 15.sp,
    shadowColor: Color = Color.Black.copy(alpha = 0.3f),
    shadowRadius: Float = 8f,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // The Box centers all three layers on the same spot, and later children draw on top. So the
    // white body covers the black glyphs of the first two layers, and only their blurred shadows
    // show around the edges. The first layer's shadow sits 2 px lower with the wider blur, for a
    // drop shadow; the second gives a thin halo. All layers share size, maxLines and overflow, so
    // they wrap and ellipsize the same way; changing one alone would misalign them.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // 硬描边层
        Text(
            text = text,
            color = outlineColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            maxLines = maxLines,
            overflow = overflow,
            style = TextStyle(
                shadow = Shadow(
                    color = shadowColor,
                    offset = Offset(0f, 2f),
                    blurRadius = shadowRadius,
                ),
            ),
        )
        // 细描边层
        Text(
            text = text,
            color = outlineColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            maxLines = maxLines,
            overflow = overflow,
            style = TextStyle(
                shadow = Shadow(
                    color = shadowColor,
                    offset = Offset(0f, 0f),
                    blurRadius = 2f,
                ),
            ),
        )
        // 白色主体
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            maxLines = maxLines,
            overflow = overflow,
        )
    }
}

/**
 * Returns null for any key not listed. A null result makes OperationActionBtn load action.iconUrl
 * instead of a bundled drawable.
 */
@DrawableRes
private fun resolveIcon(action: OperationAction): Int? = when (action.key) {
    // Keys are matched against the enum's value strings. The "pre_review" literal below must match
    // the key built in PreReviewActionBtn.
    ImagePreviewOperationType.GENERATE_SAME.value -> R.drawable.ic_history_replay_white
    ImagePreviewOperationType.ADD_TO_CHAT.value ->
        R.drawable.ic_media_preview_operation_add_to_chat_white
    ImagePreviewOperationType.HD.value ->
        R.drawable.ic_media_preview_operation_one_key_hd_white

    ImagePreviewOperationType.GIF.value -> R.drawable.ic_media_preview_operation_gif_white
    "pre_review" -> R.drawable.ic_media_preview_operation_pre_review_brandcolor
    else -> null
}

/** 预审核入口，通过配置动态解析角标 */
@Composable
fun PreReviewActionBtn(
    text: String?,
    mediaType: String,
    onClick: () -> Unit,
) {
    // Emits nothing when text is null or blank. Otherwise text only gates the button; the caption
    // shown is the fixed one in the action below.
    if (text.isNullOrBlank()) return
    // Looks up the benefit entry for this media type. With no entry, the composable returns and
    // emits nothing.
    val settings = PreReviewConfigSettings::class.obtainConfig().findBenefit(mediaType) ?: return
    val badge = InputBoxCommerceBadgeResolver.resolveBadgeFromNames(
        resourceType = settings.resourceType,
        resourceId = settings.resourceId,
        benefitType = settings.benefitType,
    )
    // iconSize of 44 dp makes the drawable fill the whole 44 dp slot, unlike the 24 dp default.
    OperationActionBtn(
        action = OperationAction(
            key = "pre_review",
            text = "预审核",
        ),
        iconSize = 44.dp,
        badge = badge,
        onClick = onClick,
    )
}

@Composable
fun OperationActionBtn(
    action: OperationAction,
    iconSize: Dp = 24.dp,
    badge: InputBoxCommerceBadge? = null,
    onClick: () -> Unit,
) {
    // A disabled action is dimmed to 36% opacity, on both the icon and the caption.
    val contentAlpha = if (action.disabled) 0.36f else 1f
    // The button is at least 56 dp wide. A longer caption widens the column past that.
    val componentWidth = 56.dp
    Column(
        modifier =
            Modifier
                .widthIn(min = componentWidth)
                .wrapContentHeight()
                .padding(vertical = 0.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A fixed 44 dp slot keeps captions lined up whatever the icon size, and gives the badge a
        // corner to align to.
        Box(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center,
        ) {
            // The Elvis fallback runs only when resolveIcon returns null, since let yields Unit
            // otherwise. The remote image fills the slot's width at a 1:1 ratio (44 by 44 dp) over
            // a black background.
            resolveIcon(action)?.let { iconRes ->
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .alpha(contentAlpha),
                    tint = Color.Unspecified,
                )
            } ?: FrescoDraweeViewImage(
                imageUrl = action.iconUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(Color.Black)
                    .alpha(contentAlpha),
            )
            // The badge is declared after the icon, so it draws on top of it, nudged 2 dp upward.
            ArtifactPreviewCommerceBadge(
                badge = badge,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-2).dp)
                    // 角标占 16dp 宽，内容在其中水平居中
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                        // The badge is measured with no minimum size, then reported as exactly 16
                        // dp wide. For example, at density 2 the width is 32 px; a 24 px badge is
                        // placed at x = (32 - 24) / 2 = 4. A badge wider than 16 dp gets a
                        // negative x and overflows equally on both sides.
                        val width = 16.dp.roundToPx()
                        layout(width, placeable.height) {
                            placeable.place((width - placeable.width) / 2, 0)
                        }
                    },
            )
        }
        // The caption color carries the same alpha as the icon, so both fade together.
        val textColor =
            if (action.disabled) {
                Color.White.copy(alpha = contentAlpha)
            } else {
                Color.White
            }
        // Apart from color, every argument repeats OutlinedText's defaults. Changing the defaults
        // therefore does not restyle this caption.
        OutlinedText(
            text = action.text,
            modifier = Modifier.wrapContentSize(),
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            outlineColor = Color.Black,
            lineHeight = 15.sp,
            shadowColor = Color.Black.copy(alpha = 0.3f),
            shadowRadius = 8f,
        )
    }
}
