/*
 * Builds the Compose layout for a homepage card announcing a new model. The card shows full-bleed
 * media, a dark gradient along its bottom, a header in the top-left, a centred title and
 * description, and a round arrow button in the bottom-right. HomepageNewModelCardContent places
 * all of these in one Box and passes them a single scale factor. That factor multiplies every dp
 * size and every shadow offset or blur, while font sizes stay in sp. The only state is the title's
 * line count, which the title's text layout reports back; it switches the text block between
 * one-line and two-line spacing.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyapi.StoryVideoDisplayMode
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.dreamina.storyapi.StoryVideoPlayerError
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

/**
 * Video settings, callbacks, performance callbacks and the player API are not used here; they are
 * passed unchanged to renderFullBleedMedia.
 */
@Composable
fun HomepageNewModelCardContent(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    scale: Float,
    isVideoMuted: Boolean,
    isVideoLooping: Boolean,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameReady: () -> Unit,
    onVideoPlaybackCompleted: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    performanceCallbacks: HomepageCoverPerformanceCallbacks?,
    storyVideoPlayerApi: StoryVideoPlayerApi?
) {
    // A blank title becomes null, so the title row and its spacer are left out. A blank
    // description is simply not drawn.
    val normalizedTitle = card.title.takeIf { it.isNotBlank() }
    val hasOneLineDescription = card.description.isNotBlank()
    // Keyed on the title, so a new title starts again at 1 line. The first layout pass therefore
    // uses the one-line values, and recomposes only after the title's onTextLayout reports a wrap.
    var titleLineCount by remember(normalizedTitle) { mutableStateOf(1) }
    // The two-line values apply only when all three hold: there is a title, there is a
    // description, and the title wrapped. A wrapped title with no description keeps the one-line
    // values.
    val isTwoLineTextLayout = normalizedTitle != null && hasOneLineDescription && titleLineCount > 1
    // The text block moves up when the title wraps onto a second line
    val textBottomInset = if (isTwoLineTextLayout) {
        140.dp
    } else {
        144.dp
    }
    // A wrapped title gets 7dp between title and description, against 4dp otherwise, each
    // multiplied by scale.
    val titleDescriptionSpacing = if (isTwoLineTextLayout) {
        7.dp
    } else {
        4.dp
    }
    // Worked example: with two lines this is 250 - (140 - 20) = 130dp; with one line it is 250 -
    // (144 - 20) = 126dp. It is multiplied by scale below.
    val textBackgroundHeight = 250.dp - (textBottomInset - 20.dp)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Media is drawn first, so every later child of this Box is painted on top of it. It is
        // always cropped to fill the card.
        if (card.media is HomepageCardMediaModel.Video) {
            card.renderFullBleedMedia(
                spec = spec,
                displayMode = StoryVideoDisplayMode.CROP,
                isMuted = isVideoMuted,
                isLooping = isVideoLooping,
                onVideoPrepared = onVideoPrepared,
                onVideoFirstFrameReady = onVideoFirstFrameReady,
                onVideoPlaybackCompleted = onVideoPlaybackCompleted,
                onVideoPlaybackError = onVideoPlaybackError,
                performanceCallbacks = performanceCallbacks,
                storyVideoPlayerApi = storyVideoPlayerApi
            )
        } else {
            card.renderFullBleedMedia(
                spec = spec,
                displayMode = StoryVideoDisplayMode.CROP,
                isMuted = isVideoMuted,
                isLooping = isVideoLooping,
                onVideoPrepared = onVideoPrepared,
                onVideoFirstFrameReady = onVideoFirstFrameReady,
                onVideoPlaybackCompleted = onVideoPlaybackCompleted,
                onVideoPlaybackError = onVideoPlaybackError,
                performanceCallbacks = performanceCallbacks,
                storyVideoPlayerApi = storyVideoPlayerApi
            )
        }
        // Bottom strip that fades from transparent, to 16% black at 62% of its height, to 26%
        // black at the bottom edge. It sits between the media and the white text.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(textBackgroundHeight * scale)
                .background(
                    Brush.verticalGradient(
                        *arrayOf(
                            0f to Color.Transparent,
                            0.62f to Color.Black.copy(alpha = 0.16f),
                            1f to Color.Black.copy(alpha = 0.26f)
                        )
                    )
                )
        )

        // The header is pinned 12dp (scaled) from the top and start edges.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = 12.dp * scale,
                    top = 12.dp * scale
                )
        ) {
            HomepageNewModelHeader(
                card = card,
                scale = scale
            )
        }

        // The text block is anchored to the top of the card and pushed down by textBottomInset. It
        // is 191dp wide and at least 62dp tall, with its children centred both ways inside it.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = textBottomInset * scale)
                .heightIn(min = 62.dp * scale)
                .width(191.dp * scale),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (normalizedTitle != null) {
                // Layout can report 1 or 2 lines, since the title has maxLines 2; values outside
                // that range are clamped into it. State is written only on change, so a stable
                // line count causes no further recomposition. Worked example: the first layout
                // reports 2, so the state goes from 1 to 2 and the card recomposes once. The next
                // layout reports 2 again, so nothing is written.
                val onTitleLineCountChanged = { lineCount: Int ->
                    val clampedLineCount = lineCount.coerceIn(1, 2)
                    if (titleLineCount != clampedLineCount) {
                        titleLineCount = clampedLineCount
                    }
                }
                HomepageNewModelTitleRow(
                    title = normalizedTitle,
                    scale = scale,
                    onLineCountChanged = onTitleLineCountChanged
                )
            }
            // The spacer appears only when both a title and a description are shown, so neither
            // one gets a stray gap.
            if (normalizedTitle != null && hasOneLineDescription) {
                Spacer(modifier = Modifier.height(titleDescriptionSpacing * scale))
            }
            // The description is cut to one line with an ellipsis and drawn at 72% white. It uses
            // the same text shadow as the title.
            if (hasOneLineDescription) {
                Text(
                    text = card.description,
                    color = Color.White.copy(alpha = 0.72f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = shadowedTextStyle(
                        scale = scale,
                        shadowAlpha = 0.42f,
                        blurRadius = 2f
                    )
                )
            }
        }

        // The arrow button is pinned 12dp (scaled) from the bottom and end edges.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 12.dp * scale,
                    bottom = 12.dp * scale
                )
        ) {
            HomepageNewModelCtaButton(
                scale = scale
            )
        }
    }
}

/**
 * Draws the title between two sparkle icons. It reports the title's laid-out line count through
 * onLineCountChanged every time the text is laid out.
 */
@Composable
fun HomepageNewModelTitleRow(
    title: String,
    scale: Float,
    onLineCountChanged: (Int) -> Unit
) {
    // The row fills the column's width and is at least 21dp tall, matching the title's 21sp line
    // height. Its contents are centred as a group.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 21.dp * scale),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HomepageNewModelSparkleIcon(
            scale = scale
        )
        // weight(1f, fill = false) lets a long title shrink, and wrap to two lines, without
        // pushing the trailing sparkle out of the row. A short title stays only as wide as its
        // text, so icons and text stay centred together. The 6dp padding on each side separates
        // the title from the icons.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 6.dp * scale)
                .weight(1f, fill = false),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            onTextLayout = { layoutResult ->
                onLineCountChanged(layoutResult.lineCount)
            },
            style = shadowedTextStyle(
                scale = scale,
                shadowAlpha = 0.42f,
                blurRadius = 2f
            )
        )
        HomepageNewModelSparkleIcon(
            scale = scale
        )
    }
}

/**
 * Builds a black drop-shadow text style. Compose's Shadow takes its offset and blurRadius in
 * pixels, so these are raw floats multiplied by scale rather than dp values. Worked example: scale
 * 2 gives a 2px downward offset and, with blurRadius 2, a 4px blur.
 */
private fun shadowedTextStyle(
    scale: Float,
    shadowAlpha: Float,
    blurRadius: Float
): TextStyle = TextStyle(
    shadow = Shadow(
        color = Color.Black.copy(alpha = shadowAlpha),
        offset = Offset(x = 0f, y = 1f * scale),
        blurRadius = blurRadius * scale
    )
)

/**
 * The 12x20dp slot is wider and taller than the 10dp icon, so the icon's blurred shadow has room
 * around it.
 */
@Composable
fun HomepageNewModelSparkleIcon(
    scale: Float
) {
    Box(
        modifier = Modifier
            .width(12.dp * scale)
            .height(20.dp * scale),
        contentAlignment = Alignment.Center
    ) {
        HomepageNewModelShadowedImage(
            iconRes = R.drawable.ic_card_sparkle,
            size = 10.dp,
            scale = scale,
            shadowAlpha = 0.22f
        )
    }
}

/**
 * A white 28dp circle holding a 10dp arrow image. It has no content description and no click
 * handler of its own.
 */
@Composable
fun HomepageNewModelCtaButton(
    scale: Float
) {
    Box(
        modifier = Modifier
            .size(28.dp * scale)
            .clip(CircleShape)
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_card_arrow_white),
            contentDescription = null,
            modifier = Modifier.size(10.dp * scale)
        )
    }
}

/**
 * The whole row is drawn at 80% opacity, so both the fire icon and the label are dimmed.
 */
@Composable
fun HomepageNewModelHeader(
    card: HomepageP1GCard,
    scale: Float
) {
    // The fixed 14dp height matches the icon size and the label's 14sp line height.
    Row(
        modifier = Modifier
            .height(14.dp * scale)
            .alpha(0.8f),
        horizontalArrangement = Arrangement.spacedBy(4.dp * scale),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HomepageNewModelShadowedImage(
            iconRes = R.drawable.ic_model_new_fire,
            size = 14.dp,
            scale = scale,
            shadowAlpha = 0.2f
        )
        // The header text is trimmed, and a blank or empty headerTitle falls back to a fixed
        // built-in label.
        val headerLabel = card.headerTitle.trim().ifBlank {
            "\u6a21\u578b\u4e0a\u65b0"
        }
        Text(
            text = headerLabel,
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            lineHeight = 14.sp,
            style = TextStyle(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.42f),
                    offset = Offset(x = 0f, y = 1f * scale),
                    blurRadius = 2f * scale
                )
            )
        )
    }
}

/**
 * Draws an icon with a soft drop shadow made from a second copy of the same image. Children of a
 * Box are painted in order, so the shadow copy must come first to end up underneath.
 */
@Composable
fun HomepageNewModelShadowedImage(
    iconRes: Int,
    size: Dp,
    scale: Float,
    shadowAlpha: Float
) {
    // The size is scaled once and used for the box and both images, so the shadow lines up with
    // the icon.
    val iconSize = size * scale
    Box(
        modifier = Modifier.size(iconSize),
        contentAlignment = Alignment.Center
    ) {
        // Blurred, tinted copy drawn slightly below the icon as a drop shadow
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .blur(
                    radius = 1.5.dp * scale,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .offset(y = 1.dp * scale),
            colorFilter = ColorFilter.tint(Color.Black.copy(alpha = shadowAlpha))
        )
        // The untinted icon is painted last, covering the shadow except where the shadow's 1dp
        // downward offset and its unbounded blur spread past the icon's edges.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
    }
}
